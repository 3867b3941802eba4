package animation.shape;

import app.deviceinfo.ShapeData;
import app.drawing.DrawingContent;

import drawable.LottieDrawable;

import model.ContentModel;

import layer.BaseLayer;

public final class AnimatedShape implements ContentModel {
    public final PathContentFactory trimStart;
    public final PathContentFactory trimEnd;
    public final PathContentFactory trimOffset;
    public final PathContentFactory strokeWidth;
    public final PathContentFactory scale;
    public final ShapeContentFactory anchor;
    public final ShapeContentFactory rotation;
    public final ShapeData shapeData;

    public final AnimatableValue positionValue;

    /**
     * The argument order differs from the field order: rotation, scale, anchor, then trim start,
     * trim end, trim offset and stroke width. Swapping two factories of the same class still
     * compiles, so callers must keep this order.
     */
    public AnimatedShape(ShapeData shapeData, AnimatableValue animatableValue, ShapeContentFactory shapeContentFactory, PathContentFactory pathContentFactory, ShapeContentFactory shapeContentFactory2, PathContentFactory pathContentFactory2, PathContentFactory pathContentFactory3, PathContentFactory pathContentFactory4, PathContentFactory pathContentFactory5) {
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
