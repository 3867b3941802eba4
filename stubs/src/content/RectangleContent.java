// Stand-in for a keyframe animation of shape factory type 2 of the app's Lottie copy (an R8-merged class of
// the Lottie build the app shipped, not in the served Lottie).
package content;

import java.util.List;

public final class RectangleContent extends Content {

    public RectangleContent(List keyframes) {
        super(keyframes);
    }
}
