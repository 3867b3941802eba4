/*
 * Counts down in fixed one-second steps and writes the remaining time, formatted by
 * MultiViewAdapter.formatDuration for the host adapter, into the offer holder's timer text. Both
 * modes behave the same.
 */
package app.adapter;

import android.os.CountDownTimer;

public final class TimerCountdown extends CountDownTimer {
    public final OfferViewHolder holder;
    public final MultiViewAdapter host;
    public final int mode;

    public TimerCountdown(MultiViewAdapter showPickerDialog, long millisInFuture, OfferViewHolder offerBinding, int mode) {
        // The interval is fixed at 1000 ms, and only the total length comes from the caller.
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.host = showPickerDialog;
        this.holder = offerBinding;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                this.holder.timerText.setText(String.valueOf(MultiViewAdapter.formatDuration(this.host, millisUntilFinished)));
                return;
            default:
                this.holder.timerText.setText(String.valueOf(MultiViewAdapter.formatDuration(this.host, millisUntilFinished)));
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The finish only cancels the timer and does not touch the text, so the last tick's value
        // stays shown.
        switch (this.mode) {
            case 0:
                cancel();
                return;
            default:
                cancel();
                return;
        }
    }
}
