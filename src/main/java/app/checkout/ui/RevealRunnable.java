/*
 * Runs a 500 ms circular reveal on one of a PaymentSheet's two reveal views, chosen by kind. Kind
 * 0 reveals primaryRevealView and ends with a RevealEndListener that also receives owner. Any
 * other kind reveals secondaryRevealView with a SecondaryRevealListener. The sheet comes from
 * holder.c, and when it is no longer showing the run does nothing.
 */
package app.checkout.ui;

import android.view.View;
import android.animation.Animator;
import android.view.ViewAnimationUtils;

import animation.RevealEndListener;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

public final class RevealRunnable implements Runnable {

    public final int kind;
    public final MultiRoleCallback target;
    /**
     * Used only by kind 0, which hands it to RevealEndListener.
     */
    public final CFDropCheckoutPayment owner;

    public RevealRunnable(MultiRoleCallback holder, CFDropCheckoutPayment cFDropCheckoutPayment, int i) {
        this.kind = i;
        this.target = holder;
        this.owner = cFDropCheckoutPayment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MultiRoleCallback holder = this.target;
        switch (i) {
            case 0:
                PaymentSheet paymentSheet = (PaymentSheet) holder.c;
                int initMarker = PaymentSheet.INIT_MARKER;
                // Animator start on a detached view throws IllegalStateException, so the reveal is
                // skipped once the sheet is gone.
                if (paymentSheet.isShowing()) {
                    // circular reveal from the view's center
                    int left = paymentSheet.primaryRevealView.getLeft();
                    // Midpoint of the view's bounds, e.g. left 100 and right 300 give centerX 200.
                    int centerX = (paymentSheet.primaryRevealView.getRight() + left) / 2;
                    int centerY = (paymentSheet.primaryRevealView.getTop() + paymentSheet.primaryRevealView.getBottom()) / 2;
                    // End radius is the longer side, e.g. 400 for a 400 by 300 view; the circle
                    // grows from 0 to it over 500 ms.
                    int width = Math.max(paymentSheet.primaryRevealView.getWidth(), paymentSheet.primaryRevealView.getHeight());
                    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(paymentSheet.primaryRevealView, centerX, centerY, 0.0f, width);
                    createCircularReveal.setDuration(500L);
                    createCircularReveal.addListener(new RevealEndListener(2, paymentSheet, this.owner));
                    // Made visible before start; the reveal then clips it to the growing circle.
                    paymentSheet.primaryRevealView.setVisibility(View.VISIBLE);
                    createCircularReveal.start();
                    return;
                }
                return;
            default:
                PaymentSheet paymentSheet2 = (PaymentSheet) holder.c;
                int initMarker2 = PaymentSheet.INIT_MARKER;
                if (paymentSheet2.isShowing()) {
                    int left = paymentSheet2.secondaryRevealView.getLeft();
                    int centerX2 = (paymentSheet2.secondaryRevealView.getRight() + left) / 2;
                    int centerY2 = (paymentSheet2.secondaryRevealView.getTop() + paymentSheet2.secondaryRevealView.getBottom()) / 2;
                    int width2 = Math.max(paymentSheet2.secondaryRevealView.getWidth(), paymentSheet2.secondaryRevealView.getHeight());
                    Animator createCircularReveal2 = ViewAnimationUtils.createCircularReveal(paymentSheet2.secondaryRevealView, centerX2, centerY2, 0.0f, width2);
                    createCircularReveal2.setDuration(500L);
                    // Unlike kind 0, this branch ignores owner and ends with
                    // SecondaryRevealListener code 2.
                    createCircularReveal2.addListener(new androidx.appcompat.widget.SecondaryRevealListener(paymentSheet2, 2));
                    paymentSheet2.secondaryRevealView.setVisibility(View.VISIBLE);
                    // Showing is checked a second time just before start.
                    if (paymentSheet2.isShowing()) {
                        createCircularReveal2.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
