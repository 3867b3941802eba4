// Stand-in for the Cashfree SDK's QR payment verification sheet (SDK not served).
package app.checkout.ui;

import android.content.Context;

public final class CheckoutSheet extends VerificationSheet {

    public CheckoutSheet(Context context, Object callback) {
        super(context, callback);
    }
}
