// Stand-in for Firebase Analytics' event sender (Analytics is not served): the events are kept in
// memory, newest last.
package app.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventBundleSender {

    public final List<Object[]> sent = new ArrayList<>();

    public synchronized void logEvent(long timestamp, Bundle params, String origin, String name) {
        sent.add(new Object[] {timestamp, params, origin, name});
    }
}
