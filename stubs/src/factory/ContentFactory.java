// Stand-in for the animatable value base of the app's Lottie copy (Lottie's
// BaseAnimatableValue as R8 merged it in the build the app shipped): values holds the keyframes;
// kind 6 starts with an empty list.
package factory;

import java.util.ArrayList;
import java.util.List;

import content.Content;

public abstract class ContentFactory {

    public final Object values;
    public final int kind;

    protected ContentFactory(Object values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    protected ContentFactory(int kind) {
        this(new ArrayList(), kind);
    }

    public abstract Content createContent();

    public List getKeyframes() {
        return (List) values;
    }

    /** Static when there are no keyframes, or one that does not animate. */
    public boolean isStatic() {
        List keyframes = getKeyframes();
        return keyframes.isEmpty() || keyframes.size() == 1;
    }
}
