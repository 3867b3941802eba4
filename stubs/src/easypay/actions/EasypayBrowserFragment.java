// Stand-in for the Paytm EasyPay assist browser fragment (Paytm SDK not served): l0 is the OTP
// panel, i0 the countdown text, Q the analytics manager (null when none).
package easypay.actions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class EasypayBrowserFragment extends Fragment {

    public View l0;
    public TextView i0;
    public GAEventManager Q;
}
