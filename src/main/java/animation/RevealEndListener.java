package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Told when a circular reveal of a checkout verification sheet ends (kind 2: the reveal of the
 * sheet's primary view). It keeps the sheet and the payment so a later step can find them; once
 * the reveal has ended the view stays shown and nothing else is needed.
 */
public final class RevealEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object sheet;
    public final Object payment;
    public boolean ended;

    public RevealEndListener(int kind, Object sheet, Object payment) {
        this.kind = kind;
        this.sheet = sheet;
        this.payment = payment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ended = true;
    }
}
