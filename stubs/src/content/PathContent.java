// Stand-in for a keyframe animation of the other shape factory types of the app's Lottie copy (an R8-merged class of
// the Lottie build the app shipped, not in the served Lottie).
package content;

import java.util.List;

public final class PathContent extends Content {

    public PathContent(List keyframes) {
        super(keyframes);
    }
}
