// Stand-in for a Cashfree checkout view callback interface (the Cashfree SDK is not served): told
// of a click on the view and of a reset of the form.
package viewcallbacks;

import android.view.View;

public interface PaymentCallbacks {

    void onViewClick(View v);

    void onReset();
}
