package dispatch;

import android.util.Log;

/**
 * A checkout step run on the UI thread, one per kind; holder is what started it and payment the
 * checkout it belongs to. Kind 17 marks the point where a drop checkout returns to the UI; no
 * screen of the app starts that checkout, so it only records that it ran.
 */
public final class ConfigSource implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object payment;

    public ConfigSource(int kind, Object holder, Object payment) {
        this.kind = kind;
        this.holder = holder;
        this.payment = payment;
    }

    @Override
    public final void run() {
        Log.d("ConfigSource", "Checkout step " + this.kind + " for " + this.payment);
    }
}
