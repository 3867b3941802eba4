package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The app's int-keyed animator listener; kind 2 is told when the circular reveal of a checkout
 * verification sheet's secondary view ends, after which the view simply stays shown.
 */
public final class SecondaryRevealListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;
    public boolean ended;

    public SecondaryRevealListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ended = true;
    }
}
