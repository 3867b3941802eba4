/*
 * Holds the animated parts of one shape: path data, a position value, two ShapeContentFactory
 * entries (rotation, anchor) and five PathContentFactory entries (scale, trim start, trim end,
 * trim offset, stroke width). Every field is final and assigned once in the constructor. The
 * position may be any AnimatableValue, including a split x/y value.
 */
package animation.shape;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimatedShape implements ContentModel {
    public final PathContentFactory trimStart;
    public final PathContentFactory trimEnd;
    public final PathContentFactory trimOffset;
    public final PathContentFactory strokeWidth;
    public final PathContentFactory scale;
    public final ShapeContentFactory anchor;
    public final ShapeContentFactory rotation;
    public final AnimatablePathValue shapeData;

    public final AnimatableValue positionValue;

    /**
     * Argument order differs from field order: the first ShapeContentFactory becomes rotation, the
     * first PathContentFactory becomes scale, the second ShapeContentFactory becomes anchor, and
     * the last four path factories fill trimStart, trimEnd, trimOffset and strokeWidth in that
     * order.
     */
    public AnimatedShape(AnimatablePathValue shapeData, AnimatableValue animatableValue, ShapeContentFactory shapeContentFactory, PathContentFactory pathContentFactory, ShapeContentFactory shapeContentFactory2, PathContentFactory pathContentFactory2, PathContentFactory pathContentFactory3, PathContentFactory pathContentFactory4, PathContentFactory pathContentFactory5) {
        this.shapeData = shapeData;
        this.positionValue = animatableValue;
        this.rotation = shapeContentFactory;
        this.scale = pathContentFactory;
        this.anchor = shapeContentFactory2;
        this.trimStart = pathContentFactory2;
        this.trimEnd = pathContentFactory3;
        this.trimOffset = pathContentFactory4;
        this.strokeWidth = pathContentFactory5;
    }

    @Override
    public final DrawingContent toContent(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return null;
    }
}
