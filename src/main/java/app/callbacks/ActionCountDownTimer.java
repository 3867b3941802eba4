/*
 * Runs one of five countdown behaviours, chosen by action, against a target object cast to the
 * screen that behaviour expects. Actions 0 and 1 show a loader and add 5 to a counter on each
 * tick, and action 1 also feeds that counter to a progress bar with a maximum of 100. Action 2 and
 * the default branch show a seconds counter that they decrement once per tick. When they finish,
 * they hide that text and show a clickable resend label. Action 3 shows the formatted remaining
 * time and, on finish, restores the spin wheel heading and enables the spin button.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import app.startup.OtpVerifyDialog;
import com.rendanix.games.DecimalSportsbookActivity;
import com.rendanix.games.UsesAndTerms;
import com.rendanix.games.VerifyPhoneActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

public final class ActionCountDownTimer extends CountDownTimer {

    /**
     * Selects the branch in both onTick and onFinish; 0 to 3 have their own branches, and every
     * other value, negative included, falls to the OtpVerifyDialog branch.
     */
    public final int action;
    /**
     * Cast per action with no type check, so a target of the wrong class throws ClassCastException
     * on the first tick.
     */
    public final Object target;

    public ActionCountDownTimer(Object o, long millsInFuture, long countsPerSeconds, int action) {
        super(millsInFuture, countsPerSeconds);
        this.action = action;
        this.target = o;
    }

    @Override
    public void onTick(long millUntilFinished) {
        switch (action) {
            case 0: {
                DecimalSportsbookActivity activity = (DecimalSportsbookActivity) target;
                activity.loaderLayout.setVisibility(View.VISIBLE);
                // Grows by 5 per tick with no upper bound here, so three ticks from 0 leave it at
                // 15; onFinish resets it to 0.
                activity.loadAttempts += 5;
                return;
            }
            case 1: {
                UsesAndTerms terms = (UsesAndTerms) target;
                terms.loaderLayout.setVisibility(View.VISIBLE);
                // The compound assignment both stores and yields the new value, so pendingCount 10
                // becomes 15 and the bar is set to 15.
                int progress = terms.pendingCount += 5;
                terms.progressBar.setProgress(progress);
                terms.progressBar.setMax(100);
                return;
            }
            case 2: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
                // Values below 10 pick the withzero string: resendCountdown 9 formats
                // otp_countdowntimerwithzero with "9", while 10 uses otp_countdowntimer.
                if (activity.resendCountdown < 10) {
                    activity.timerText.setText(String.format(activity.getResources()
                            .getString(StringResourceIds.otp_countdowntimerwithzero), String.valueOf(activity.resendCountdown)));
                } else {
                    activity.timerText.setText(String.format(activity.getResources()
                            .getString(StringResourceIds.otp_countdowntimer), String.valueOf(activity.resendCountdown)));
                }
                // resendCountdown drops by one per tick regardless of millUntilFinished. The display
                // therefore tracks real seconds only when the tick interval is 1000 ms. The value
                // shown is the one before the decrement.
                activity.resendCountdown--;
                return;
            }
            case 3: {
                WDLobbyActivity activity = (WDLobbyActivity) target;
                // Unlike the OTP branches, this text comes from the remaining milliseconds passed
                // in, so it does not depend on the tick interval.
                activity.spinWheelTimer.setText(AIOApplication.formatDuration(millUntilFinished));
                activity.spinWheelHeading.setVisibility(View.GONE);
                return;
            }
            default: {
                OtpVerifyDialog dialog = (OtpVerifyDialog) target;
                // Same choice as action 2, written as a ternary: secondsLeft below 10 picks the
                // withzero string, and the value shown is the one before the decrement.
                dialog.timerText.setText(String.format(dialog.activity.getResources()
                        .getString(dialog.secondsLeft < 10 ? StringResourceIds.otp_countdowntimerwithzero : StringResourceIds.otp_countdowntimer),
                        String.valueOf(dialog.secondsLeft)));
                dialog.secondsLeft--;
                return;
            }
        }
    }

    @Override
    public void onFinish() {
        switch (action) {
            case 0: {
                DecimalSportsbookActivity activity = (DecimalSportsbookActivity) target;
                activity.loadAttempts = 0;
                // Runs only after the full countdown; the counter is zeroed first, then start is
                // called on timeoutHandler.
                activity.timeoutHandler.start();
                return;
            }
            case 1:
                return;
            case 2: {
                VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
                activity.timerText.setVisibility(View.INVISIBLE);
                activity.resendLabel.setVisibility(View.VISIBLE);
                activity.resendLabel.setClickable(true);
                activity.resendLabel.setText(activity.getString(StringResourceIds.resend));
                activity.didntReceiveOtpText.setVisibility(View.VISIBLE);
                activity.resendTimer.cancel();
                return;
            }
            case 3: {
                WDLobbyActivity activity = (WDLobbyActivity) target;
                activity.spinWheelHeading.setText(activity.getResources().getText(StringResourceIds.todays_wheel));
                activity.nextSpinLayout.setVisibility(View.GONE);
                activity.disableMoodView.setVisibility(View.GONE);
                activity.spinWheelHeading.setVisibility(View.VISIBLE);
                activity.spinButton.setVisibility(View.VISIBLE);
                activity.spinButton.setEnabled(true);
                cancel();
                return;
            }
            default: {
                OtpVerifyDialog dialog = (OtpVerifyDialog) target;
                // GONE rather than INVISIBLE, so unlike action 2 the timer text takes no layout
                // space once the label is shown.
                dialog.timerText.setVisibility(View.GONE);
                dialog.timerLabel.setVisibility(View.VISIBLE);
                dialog.timerLabel.setClickable(true);
                return;
            }
        }
    }
}
