// Stand-in for the app's Lottie copy's keyframe animation base (R8-merged classes of the
// Lottie build the app shipped, not in the served Lottie): the keyframes it animates between.
package content;

import java.util.List;

public abstract class Content {

    public final List keyframes;

    protected Content(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at the start of the animation: the first keyframe, or null without keyframes. */
    public Object firstValue() {
        return keyframes == null || keyframes.isEmpty() ? null : keyframes.get(0);
    }
}
