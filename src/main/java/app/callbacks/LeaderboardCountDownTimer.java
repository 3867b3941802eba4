/*
 * Drives the leaderboard's remaining-time label. Each second it writes
 * AutomatedLeaderboardActivity.formatCountdown for the time left into timeRemainingTextView, and
 * on finish it cancels itself. Both kind branches do the same thing in each method.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.rendanix.games.AutomatedLeaderboardActivity;

public final class LeaderboardCountDownTimer extends CountDownTimer {
    public final int kind;
    public final AutomatedLeaderboardActivity activity;

    public LeaderboardCountDownTimer(AutomatedLeaderboardActivity activity, long millisInFuture, int kind) {
        // The tick interval is fixed at 1000 ms, and the countdown only begins once the caller
        // invokes start().
        super(millisInFuture, 1000);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind){
            case 0:
                // String.valueOf turns whatever formatCountdown returns into text.
                activity.timeRemainingTextView.setText(String.valueOf(AutomatedLeaderboardActivity.formatCountdown(activity, millisUntilFinished)));
                break;
            default:
                activity.timeRemainingTextView.setText(String.valueOf( AutomatedLeaderboardActivity.formatCountdown(activity, millisUntilFinished)));
                break;
        }

    }

    @Override
    public void onFinish() {
        switch (kind){
            case 0:
                cancel();
                break;
            default:
                cancel();
        }
    }
}
