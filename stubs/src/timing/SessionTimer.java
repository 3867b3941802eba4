// Stand-in for Firebase Analytics' engagement timer (Analytics is not served): clock is its
// app.model.SessionClock; update records the elapsed time of the last change.
package timing;

public final class SessionTimer {

    public final Object clock;
    public long lastUpdate;

    public SessionTimer(Object clock) {
        this.clock = clock;
    }

    public boolean update(long elapsed, boolean force, boolean reportEngagement) {
        lastUpdate = elapsed;
        return true;
    }
}
