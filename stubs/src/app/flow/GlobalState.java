// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (kotlinx-coroutines is not on
// the class path): the base of app.state.ObservableState, holding its array of collector slots.
package app.flow;

public abstract class GlobalState {

    /** The kind given by the subclass (12: a state flow). */
    public final int kind;

    /** Collector slots (te.d_2); null until a collector has subscribed. */
    public Object[] slots;

    public GlobalState(int kind) {
        this.kind = kind;
    }
}
