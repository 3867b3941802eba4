/*
 * Serves two buttons of the deposit screen's dialogs, chosen by type. Type 0 closes the offer
 * dialog and unselects the chosen offer. Any other type submits the amount field and applies a
 * coupon. Both work directly on public DepositActivity state, including the offer, the adapter and
 * the coupon fields.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.util.AIOApplication;

// Click handler for the deposit dialogs; type selects which button it serves
public final class DepositDialogClickListener implements View.OnClickListener {
    public final DepositActivity activity;
    public final AlertDialog dialog;
    public final int type;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                // The offer is unselected before notifyDataSetChanged so that the list redraws
                // without the selection.
                this.activity.selectedOffer.setCouponSelected(false);
                this.activity.offersAdapter.notifyDataSetChanged();
                // The applied coupon and offerCode are cleared only while the invalid-coupon
                // message is visible; otherwise the earlier coupon stays applied.
                if (this.activity.invalidCouponText.getVisibility() == View.VISIBLE) {
                    this.activity.invalidCouponText.setVisibility(View.GONE);
                    this.activity.appliedCoupon = null;
                    this.activity.offerCode = "";
                }
                return;
            default:
                String couponCode = this.activity.amountInput.getText().toString();

                // An empty amount keeps the dialog open, moves focus back to the field and shows
                // the please_enter_amt toast.
                if (!couponCode.isEmpty() && couponCode != "") {
                    // applyCoupon runs before the dialog is dismissed.
                    this.activity.applyCoupon();
                    this.dialog.dismiss();
                } else {
                    this.activity.amountInput.requestFocus();
                    AIOApplication.showToast(this.activity.activity, this.activity.getString(StringResourceIds.please_enter_amt));
                }
        }
    }

    public DepositDialogClickListener(DepositActivity depositActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.activity = depositActivity;
        this.dialog = alertDialog;
    }
}
