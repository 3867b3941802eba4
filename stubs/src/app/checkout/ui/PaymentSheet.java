// Stand-in for the Cashfree SDK's UPI payment verification sheet (SDK not served).
package app.checkout.ui;

import android.content.Context;

public final class PaymentSheet extends VerificationSheet {

    /** Read by the copy's code only to make sure the class is set up. */
    public static final int INIT_MARKER = 0;

    public PaymentSheet(Context context, Object callback) {
        super(context, callback);
    }
}
