// Stand-in for androidx.cardview's RoundRectDrawable (package-private in the served library): a
// card background drawn as a rounded rectangle. a = corner radius, e = shadow padding, f = inset
// for the padding, g = inset for the corner radius; b(bounds) recomputes the drawn rectangle.
package v;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class a_2 extends Drawable {

    public float a;
    public float e;
    public boolean f;
    public boolean g = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public a_2(ColorStateList backgroundColor, float radius) {
        this.a = radius;
        paint.setColor(backgroundColor == null ? 0 : backgroundColor.getDefaultColor());
        b(null);
    }

    /** updateBounds: the drawn rectangle is the bounds, inset by the shadow padding when f is set. */
    public final void b(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (f) {
            float vInset = b_2.b(e, a, g);
            float hInset = b_2.a(e, a, g);
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            boundsF.set(boundsI);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        b(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, a);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
