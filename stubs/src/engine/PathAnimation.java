// Stand-in for the animation of shape factory type 1 of the app's Lottie copy (an
// R8-merged class of the Lottie build the app shipped).
package engine;

public final class PathAnimation extends Animation {

    public PathAnimation(Object factory) {
        super(factory);
    }
}
