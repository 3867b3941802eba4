package ui;

import android.content.DialogInterface;

import com.rendanix.games.DepositActivityNew;

/**
 * Dismiss listener of the new deposit screen's dialogs. Mode 0 is the coupon dialog: closing it
 * ends any coupon choice in progress and refreshes the count of available coupons.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DepositActivityNew activity;
    public final int mode;

    public DialogDismissListener(DepositActivityNew activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (mode == 0) {
            activity.couponInProgress = false;
            activity.updateNoCouponsMessage();
        }
    }
}
