/*
 * CountDownTimer shared by three screens, chosen by kind. Kinds 0 and 1 show the remaining minutes
 * and seconds on a PaymentSheet or CheckoutSheet through formatText. When they finish, they show
 * zero, cancel the activity's pending requests and dismiss the sheet. Any other kind writes a
 * seconds countdown into an EasypayBrowserFragment label and, on finish, logs two analytics flags
 * as false when l0 is not visible.
 */
package app.checkout.ui;

import android.os.CountDownTimer;

import analytics.EventLogger;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import easypay.actions.EasypayBrowserFragment;
import easypay.actions.GAEventManager;

public final class OtpCountDownTimer extends CountDownTimer {

    /**
     * Kinds 0 and 1 need a format with two integer slots, minutes then seconds; other kinds use it
     * as a prefix before the seconds count.
     */
    public final String formatText;
    public final Object target;
    public final int kind;

    public OtpCountDownTimer(Object obj, long j, long j2, String str, int i) {
        super(j, j2);
        this.kind = i;
        this.target = obj;
        this.formatText = str;
    }

    @Override
    public final void onFinish() {
        // Passed for both slots, so with a format such as %02d:%02d the label ends at 00:00.
        Integer ZERO = 0;
        int i = this.kind;
        String str = this.formatText;
        Object obj = this.target;
        switch (i) {
            case 0:
                PaymentSheet paymentSheet = (PaymentSheet) obj;
                paymentSheet.timerView.setText(String.format(str, ZERO, ZERO));
                ((CashfreeNativeCheckoutActivity) paymentSheet.callback).b.cancelRequests();
                // Order is label, then request cancellation, then dismiss; callback must be a
                // CashfreeNativeCheckoutActivity or the cast throws.
                paymentSheet.dismiss();
                return;
            case 1:
                CheckoutSheet checkoutSheet = (CheckoutSheet) obj;
                checkoutSheet.timerView.setText(String.format(str, ZERO, ZERO));
                ((CashfreeNativeCheckoutActivity) checkoutSheet.callback).b.cancelRequests();
                checkoutSheet.dismiss();
                return;
            default:
                EasypayBrowserFragment easypayBrowserFragment = (EasypayBrowserFragment) obj;
                // 0 is View.VISIBLE; while l0 is visible, finishing logs nothing.
                if (easypayBrowserFragment.l0.getVisibility() != 0) {
                    GAEventManager gAEventManager = easypayBrowserFragment.Q;
                    // When Q is null, finishing logs nothing.
                    if (gAEventManager != null) {
                        gAEventManager.e(true);
                        GAEventManager gAEventManager2 = easypayBrowserFragment.Q;
                        gAEventManager2.a.put("OTPManuallyEntered", Boolean.FALSE);
                        EventLogger.log(gAEventManager2, "AssistAnalytics:OTPManuallyEntered:false");
                        easypayBrowserFragment.Q.f(0, false);
                        GAEventManager gAEventManager3 = easypayBrowserFragment.Q;
                        gAEventManager3.a.put("isPauseButtonTapped", Boolean.FALSE);
                        EventLogger.log(gAEventManager3, "AssistAnalytics:isPauseButtonTapped:false");
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.kind;
        Object obj = this.target;
        String str = this.formatText;
        switch (i) {
            case 0:
                // Example: j = 125000 ms gives 125 s, shown as 2 minutes and 5 seconds.
                int i2 = (int) ((j / 1000) / 60);
                int i3 = (int) ((j / 1000) % 60);
                ((PaymentSheet) obj).timerView.setText(String.format(str, Integer.valueOf(i2), Integer.valueOf(i3)));
                return;
            case 1:
                int mins = (int) ((j / 1000) / 60);
                int secs = (int) ((j / 1000) % 60);
                ((CheckoutSheet) obj).timerView.setText(String.format(str, Integer.valueOf(mins), Integer.valueOf(secs)));
                return;
            default:
                // Integer division truncates: 1999 ms shows as 1 second, and anything under 1000
                // ms counts as 0.
                long seconds = j / 1000;
                String n;
                if (seconds > 1) {
                    n = str + " " + seconds + " seconds";
                } else if (seconds == 1) {
                    n = str + " " + seconds + " second";
                } else {
                    // At zero whole seconds, onTick runs the finish logic itself and then clears
                    // the label.
                    onFinish();
                    n = "";
                }
                ((EasypayBrowserFragment) obj).i0.setText(n);
                return;
        }
    }
}
