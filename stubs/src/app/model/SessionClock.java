// Stand-in for Firebase Analytics' clock (Analytics is not served): refresh reads the time again.
package app.model;

import android.os.SystemClock;

public final class SessionClock {

    public long elapsed;

    public void refresh() {
        elapsed = SystemClock.elapsedRealtime();
    }
}
