// Stand-in for a float keyframe animation of the app's Lottie copy (an R8-merged class of
// the Lottie build the app shipped, not in the served Lottie).
package content;

import java.util.List;

public final class PathKeyframeContent extends Content {

    public PathKeyframeContent(List keyframes) {
        super(keyframes);
    }
}
