// Stand-in for kotlinx.coroutines.flow.StateFlowSlot (kotlinx-coroutines is not on the class
// path): one collector's slot of a state flow.
package te;

public final class d_2 {

    /** The collector waiting on this slot, or null when the slot is free. */
    public volatile Object _state;
}
