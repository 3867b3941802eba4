// Stand-in for Firebase Analytics' "app went to the background" task (Analytics is not served):
// timestamp is the wall-clock time of the event, elapsed the elapsed-realtime one.
package app.model;

import lifecycle.BackgroundState;

public final class BackgroundTimerTask {

    public final BackgroundState state;
    public final long timestamp;
    public final long elapsed;

    public BackgroundTimerTask(BackgroundState state, long timestamp, long elapsed) {
        this.state = state;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}
