// Stand-in for the animation of shape factory type 0 of the app's Lottie copy (an
// R8-merged class of the Lottie build the app shipped).
package engine;

public final class ShapeAnimation extends Animation {

    public ShapeAnimation(Object factory) {
        super(factory);
    }
}
