/*
 * Strokes a shape with an animated color and an optional animated color filter, on top of the
 * shared stroke behaviour in BaseStrokeContent. The constructor maps the stroke model's cap and
 * join to Paint values for the superclass, and it registers the color animation with the layer and
 * listens to it. Each draw call copies the current color into the inherited paint, and the filter
 * too when one exists, before the superclass draws. addValueCallback lets callers override the
 * color or install or remove the filter.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import app.drawing.BaseStrokeContent;

public final class StrokeContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke stroke) {
        // Cap and join are passed as ordinal plus one, and the helpers below subtract one again: a
        // cap ordinal of 1 becomes 2, then index 1, which is ROUND.
        super(lottieDrawable, baseLayer, toPaintCap(stroke.getCapType().ordinal() + 1), toPaintJoin(stroke.getJoinType().ordinal() + 1), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.layer = baseLayer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        BaseKeyframeAnimation alpha = stroke.getColor().createAnimation();
        this.colorAnimation = alpha;
        alpha.addUpdateListener(this);
        baseLayer.addAnimation(alpha);
    }

    // Maps the one-based line cap ordinal to a paint cap.
    private static Paint.Cap toPaintCap(int lineCap) {
        // The constructor's ordinal plus one never yields zero; here throw null raises
        // NullPointerException.
        if (lineCap == 0) {
            throw null;
        }
        int index = lineCap - 1;
        // Index 0 is BUTT, 1 is ROUND, and every larger index falls to SQUARE.
        return index != 0 ? index != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the one-based line join ordinal to a paint join.
    private static Paint.Join toPaintJoin(int lineJoin) {
        if (lineJoin == 0) {
            throw null;
        }
        int index = lineJoin - 1;
        // Index 0 is MITER, 1 is ROUND and 2 is BEVEL; any larger index returns null.
        return index != 0 ? index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation color = (ColorKeyframeAnimation) this.colorAnimation;
        // The color is written into the paint on every draw, so a value callback on the color
        // animation takes effect at the next frame.
        Paint paint = this.i;
        paint.setColor(color.getIntValue());
        ValueCallbackKeyframeAnimation filterAnimation = this.colorFilterAnimation;
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public final <T> void addValueCallback(T property, LottieValueCallback<T> lottieValueCallback) {
        // The superclass sees each property first; STROKE_COLOR and COLOR_FILTER are then handled
        // here as well.
        super.addValueCallback(property, lottieValueCallback);
        BaseKeyframeAnimation alpha = this.colorAnimation;
        if (property == LottieProperty.STROKE_COLOR) {
            alpha.setValueCallback(lottieValueCallback);
            return;
        }
        if (property == LottieProperty.COLOR_FILTER) {
            BaseLayer baseLayer = this.layer;
            // A null callback drops the filter animation, so draw stops setting a filter.
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // Each non-null callback builds a new animation, registers it with the layer, listens
            // to it and replaces the field.
            ValueCallbackKeyframeAnimation filterAnimation = new ValueCallbackKeyframeAnimation(lottieValueCallback, null);
            this.colorFilterAnimation = filterAnimation;
            filterAnimation.addUpdateListener(this);
            baseLayer.addAnimation(filterAnimation);
        }
    }
}
