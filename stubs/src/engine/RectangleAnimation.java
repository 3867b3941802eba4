// Stand-in for the animation of shape factory type the other types of the app's Lottie copy (an
// R8-merged class of the Lottie build the app shipped).
package engine;

public final class RectangleAnimation extends Animation {

    public RectangleAnimation(Object factory) {
        super(factory);
    }
}
