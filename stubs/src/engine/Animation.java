// Stand-in for the animation base of the app's Lottie copy's shape factories (R8-merged
// classes of the Lottie build the app shipped): the factory it was built from.
package engine;

public abstract class Animation {

    public final Object factory;

    protected Animation(Object factory) {
        this.factory = factory;
    }
}
