// Stand-in for a keyframe animation of shape factory type 5 of the app's Lottie copy (an R8-merged class of
// the Lottie build the app shipped, not in the served Lottie).
package content;

import java.util.List;

public final class PolygonContent extends Content {

    public PolygonContent(List keyframes) {
        super(keyframes);
    }
}
