// Stand-in for the keyframe animations of shape factory types 1, 3 and 4 of the app's
// Lottie copy (one R8-merged class of the Lottie build the app shipped, kind 0, 1 or 2).
package content;

import java.util.List;

public final class StarContent extends Content {

    public final int kind;

    public StarContent(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
