// Stand-in for the split-dimension path animation of the app's Lottie copy (an R8-merged
// class of the Lottie build the app shipped): x and y animated separately.
package content;

public final class SplitDimensionContent extends Content {

    public final PathKeyframeContent xAnimation;
    public final PathKeyframeContent yAnimation;

    public SplitDimensionContent(PathKeyframeContent xAnimation, PathKeyframeContent yAnimation) {
        super(java.util.Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
