// Stand-in for datatransport's Uploader (not served): storage is its event store, state the client
// health metrics it records dropped events into (both persistence.GlobalState).
package transport;

public final class UpiAppTag {

    public final Object storage;
    public final Object state;

    public UpiAppTag(Object storage, Object state) {
        this.storage = storage;
        this.state = state;
    }
}
