/*
 * Scroller whose explicit scroll durations are multiplied by scaleFactor and truncated: 250 ms
 * with factor 1.5 becomes 375 ms.
 */
package app.startup;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScaledScroller extends Scroller {
    /**
     * Defaults to 0, so every scaled duration is 0 until a caller sets it.
     */
    public double scaleFactor;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (duration * scaleFactor));
    }

    public ScaledScroller(Context mContext, Interpolator mInterpolator) {
        super(mContext, mInterpolator);
    }
}
