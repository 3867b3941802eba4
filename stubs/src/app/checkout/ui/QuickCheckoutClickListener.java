// Stand-in for the Cashfree SDK's quick-checkout sheet buttons (SDK not served): kind 0 ("show
// other options") and kind 1 (pay) both close the sheet, leaving the full checkout on screen; with
// no saved option chosen there is nothing to pay here.
package app.checkout.ui;

import android.view.View;

public final class QuickCheckoutClickListener implements View.OnClickListener {

    public final CheckoutBottomSheet sheet;
    public final int kind;

    public QuickCheckoutClickListener(CheckoutBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
