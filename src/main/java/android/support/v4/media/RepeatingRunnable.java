package android.support.v4.media;

import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment2;
import app.home.OddsCallback;

/**
 * The app's small repeating runnables, one per kind. b, c and d hold what the kind works on.
 * 10: scrolls the lobby's event ticker (the list of the OddsCallback in b) a little to the left
 * and posts itself again on the handler d, while the fragment is shown; while c[0] is true (a
 * finger holds the list) it only waits.
 */
public final class RepeatingRunnable implements Runnable {
    /** Pixels moved per step and the pause between steps: 100 px a second. */
    public static final int STEP_PX = 2;
    public static final long STEP_DELAY_MS = 20;

    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public RepeatingRunnable(Object b, Object c, Object d, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 10: {
                HomeFragment2 host = ((OddsCallback) this.b).host;
                RecyclerView ticker = host.eventTickerList;
                // Stops for good once the fragment is gone, so no step outlives the lobby.
                if (!host.isAdded() || ticker == null) {
                    return;
                }
                if (!((boolean[]) this.c)[0]) {
                    ticker.scrollBy(STEP_PX, 0);
                }
                ((Handler) this.d).postDelayed(this, STEP_DELAY_MS);
                return;
            }
            default:
                Log.w("RepeatingRunnable", "No runnable for kind " + this.a);
        }
    }
}
