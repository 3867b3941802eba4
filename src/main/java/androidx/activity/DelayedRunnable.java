package androidx.activity;

import android.util.Log;

import com.rendanix.games.PlayBonusActivity;

import app.util.delegate.TypedDelegate;

/**
 * The app's small delayed runnables, one per kind a; b holds what the kind works on.
 * 8: ends the play-bonus pull-to-refresh spinner (b the TypedDelegate of kind 13 that started the
 * refresh).
 */
public final class DelayedRunnable implements Runnable {
    public final Object b;
    public final int a;

    public DelayedRunnable(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 8:
                ((PlayBonusActivity) ((TypedDelegate) this.b).target).refreshLayout.setRefreshing(false);
                return;
            default:
                Log.w("DelayedRunnable", "No runnable for kind " + this.a);
        }
    }
}
