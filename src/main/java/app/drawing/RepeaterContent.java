package app.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import e3.v_2;
import e3.y_2;

import app.drawing.d_2;
import app.drawing.e_2;
import app.drawing.j_2;
import app.drawing.k_2;
import app.drawing.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Draws the contents that precede it in the list several times, placing each copy with the
 * transform at its index plus the offset.
 */
public final class RepeaterContent implements e_2, m_2, j_2, h3.a_2, k_2 {
    public final v_2 drawable;
    public final h3.g_2 copies;
    public final h3.g_2 offset;
    public final h3.p_2 transform;
    public final boolean hidden;
    public final String name;
    public final m3.b_2 layer;
    public d_2 contentGroup;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();

    public RepeaterContent(v_2 lottieDrawable, m3.b_2 layer, l3.k_2 repeater) {
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.b;
        this.hidden = repeater.d;

        h3.e_2 copiesAnimation = repeater.c.e();
        this.copies = (h3.g_2) copiesAnimation;
        layer.e(copiesAnimation);
        copiesAnimation.a(this);

        h3.e_2 offsetAnimation = ((k3.b_2) repeater.e).e();
        this.offset = (h3.g_2) offsetAnimation;
        layer.e(offsetAnimation);
        offsetAnimation.a(this);

        k3.d_2 animatableTransform = (k3.d_2) repeater.f;
        animatableTransform.getClass();
        this.transform = new h3.p_2(animatableTransform);
        this.transform.a(layer);
        this.transform.b(this);
    }

    @Override
    public final String a() {
        return this.name;
    }

    @Override
    public final void b(RectF rectF, Matrix matrix, boolean applyParents) {
        this.contentGroup.b(rectF, matrix, applyParents);
    }

    @Override
    public final void c() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void d(List contentsBefore, List contentsAfter) {
        this.contentGroup.d(contentsBefore, contentsAfter);
    }

    // Takes over every content that precedes this repeater in the list.
    @Override
    public final void e(ListIterator listIterator) {
        // e builds contentGroup only once. b, d, f and g dereference it, so they must not run
        // before e.
        if (this.contentGroup != null) {
            return;
        }
        Object current;
        // Steps back until the iterator has just passed this repeater. If the repeater is never
        // found, the iterator ends at the start and nothing is collected.
        do {
            if (!listIterator.hasPrevious()) {
                break;
            }
            current = listIterator.previous();
        } while (current != this);
        ArrayList contents = new ArrayList();
        // Preceding contents are removed from the parent list, so only the repeater draws them and
        // they are not drawn a second time.
        while (listIterator.hasPrevious()) {
            contents.add(listIterator.previous());
            listIterator.remove();
        }
        // Items were collected back to front, so reversing restores their original order.
        Collections.reverse(contents);
        this.contentGroup = new d_2(this.drawable, this.layer, "Repeater", this.hidden, contents, null);
    }

    @Override
    public final void f(Canvas canvas, Matrix matrix, int parentAlpha) {
        float copyCount = (Float) this.copies.f();
        float offsetValue = (Float) this.offset.f();
        h3.p_2 konst = this.transform;
        float startOpacity = (Float) konst.m.f() / 100.0F;
        float endOpacity = (Float) konst.n.f() / 100.0F;
        // The count truncates, so 3.7 draws three copies and a count of zero or less draws
        // nothing. Copies go from the highest index down to 0.
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            Matrix copyMatrix = this.matrix;
            // The shared matrix is reset to the parent each pass so that copy transforms do not
            // pile up.
            copyMatrix.set(matrix);
            float index = (float) i;
            copyMatrix.preConcat(konst.f(index + offsetValue));
            // The fraction is index / count, so with four copies it runs 0, 0.25, 0.5, 0.75 and
            // never reaches 1.
            this.contentGroup.f(canvas, copyMatrix, (int) (q3.e_2.d(startOpacity, endOpacity, index / copyCount) * parentAlpha));
        }
    }

    @Override
    public final Path g() {
        Path path = this.contentGroup.g();
        Path result = this.path;
        result.reset();
        float copyCount = (Float) this.copies.f();
        float offsetValue = (Float) this.offset.f();
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            Matrix matrix = this.matrix;
            // Only the per-copy transform is applied here, never a parent matrix. Callers get the
            // same reused Path on every call.
            matrix.set(this.transform.f((float) i + offsetValue));
            result.addPath(path, matrix);
        }
        return result;
    }

    @Override
    public final void h(v5.a_2 lottieValueCallback, Object property) {
        if (this.transform.c(lottieValueCallback, property)) {
            return;
        }
        if (property == y_2.q) {
            this.copies.j(lottieValueCallback);
        } else if (property == y_2.r) {
            this.offset.j(lottieValueCallback);
        }
    }

    @Override
    public final void i(j3.e_2 keyPath, int depth, ArrayList accumulator, j3.e_2 currentPartialKeyPath) {
        q3.e_2.e(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
