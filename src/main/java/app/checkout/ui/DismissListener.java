/*
 * Cancels countdown timers when a sheet is dismissed, so their ticks stop writing to a closed
 * dialog. Kind 0 targets a PaymentSheet and any other kind a CheckoutSheet. Each branch cancels
 * primaryTimer and secondaryTimer independently and skips whichever is null, as when a sheet never
 * started its second timer.
 */
package app.checkout.ui;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final BottomSheetDialog target;

    public DismissListener(BottomSheetDialog dialog, int i) {
        this.kind = i;
        this.target = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        BottomSheetDialog dialog = this.target;
        switch (i) {
            case 0:
                // The cast must match the kind; a CheckoutSheet passed with kind 0 throws
                // ClassCastException.
                PaymentSheet paymentSheet = (PaymentSheet) dialog;
                CountDownTimer countDownTimer = paymentSheet.primaryTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer countDownTimer2 = paymentSheet.secondaryTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    return;
                }
                return;
            default:
                CheckoutSheet checkoutSheet = (CheckoutSheet) dialog;
                CountDownTimer countDownTimer3 = checkoutSheet.primaryTimer;
                if (countDownTimer3 != null) {
                    countDownTimer3.cancel();
                }
                CountDownTimer countDownTimer4 = checkoutSheet.secondaryTimer;
                if (countDownTimer4 != null) {
                    countDownTimer4.cancel();
                    return;
                }
                return;
        }
    }
}
