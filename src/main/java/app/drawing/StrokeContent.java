package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import e3.v_2;
import e3.y_2;

import app.drawing.b_2;

public final class StrokeContent extends b_2 {
    public final String name;
    public final boolean hidden;
    public final m3.b_2 layer;
    public final h3.e_2 colorAnimation;
    public h3.q_2 colorFilterAnimation;

    public StrokeContent(v_2 lottieDrawable, m3.b_2 baseLayer, l3.p_2 stroke) {
        // Cap and join are converted before super because the ordinals must become Paint values
        // first.
        super(lottieDrawable, baseLayer, toPaintCap(stroke.g), toPaintJoin(stroke.h), stroke.i, stroke.e, stroke.f, stroke.c, stroke.b);
        this.layer = baseLayer;
        this.name = stroke.a;
        this.hidden = stroke.j;
        h3.e_2 alpha = stroke.d.e();
        this.colorAnimation = alpha;
        alpha.a(this);
        baseLayer.e(alpha);
    }

    // Maps the one-based line cap ordinal to a paint cap.
    private static Paint.Cap toPaintCap(int lineCap) {
        // Zero is not a valid ordinal, and throw null raises NullPointerException. A value of 1
        // gives BUTT, 2 gives ROUND, and 3 or more gives SQUARE.
        if (lineCap == 0) {
            throw null;
        }
        int index = lineCap - 1;
        return index != 0 ? index != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the one-based line join ordinal to a paint join.
    private static Paint.Join toPaintJoin(int lineJoin) {
        // Zero throws as in toPaintCap. A value of 1 gives MITER, 2 ROUND, 3 BEVEL, and anything
        // above 3 gives null.
        if (lineJoin == 0) {
            throw null;
        }
        int index = lineJoin - 1;
        return index != 0 ? index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final String a() {
        return this.name;
    }

    @Override
    public final void f(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden stroke leaves the paint untouched and draws nothing.
        if (this.hidden) {
            return;
        }
        h3.f_2 color = (h3.f_2) this.colorAnimation;
        Paint paint = this.i;
        paint.setColor(color.k(color.b(), color.d()));
        h3.q_2 filterAnimation = this.colorFilterAnimation;
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.f());
        }
        super.f(canvas, matrix, parentAlpha);
    }

    @Override
    public final void h(v5.a_2 lottieValueCallback, Object property) {
        super.h(lottieValueCallback, property);
        h3.e_2 alpha = this.colorAnimation;
        // Other properties stay handled by super, which runs first.
        if (property == y_2.b) {
            alpha.j(lottieValueCallback);
            return;
        }
        if (property == y_2.C) {
            m3.b_2 baseLayer = this.layer;
            // A null callback drops the filter animation, so f stops setting a filter.
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            h3.q_2 filterAnimation = new h3.q_2(lottieValueCallback, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.a(this);
            baseLayer.e(alpha);
        }
    }
}
