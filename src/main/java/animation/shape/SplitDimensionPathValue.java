/*
 * Animatable position split into separate x and y path factories. Content is made by building each
 * axis's content and joining the two in a SplitDimensionContent; the casts hold because
 * PathContentFactory always creates a PathKeyframeContent.
 */
package animation.shape;

import content.Content;
import content.PathKeyframeContent;
import content.SplitDimensionContent;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathContentFactory xDimension;
    public final PathContentFactory yDimension;

    public SplitDimensionPathValue(PathContentFactory pathContentFactory, PathContentFactory pathContentFactory2) {
        this.xDimension = pathContentFactory;
        this.yDimension = pathContentFactory2;
    }

    @Override
    public final Content createContent() {
        return new SplitDimensionContent((PathKeyframeContent) this.xDimension.createContent(), (PathKeyframeContent) this.yDimension.createContent());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes live in the two axes, so no combined list is ever returned here.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are; y is not consulted once x is animated.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
