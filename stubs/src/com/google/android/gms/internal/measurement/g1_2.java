// Stand-in for the measurement SDK's client behind FirebaseAnalytics (measurement.g1_2 in the app;
// firebase-analytics is not served: it reports to Google's servers). b(task) runs a client task
// (u0_2 = set the user id, a1_2 = log an event); the client keeps what it was given in memory and
// writes it to the log. Nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class g1_2 {
    static final String TAG = "FA";

    /** The analytics user id, or null. */
    public volatile String userId;
    /** Logged events, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    /** User properties by name. */
    public final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    public void b(Runnable task) {
        task.run();
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    void setUserId(String id) {
        userId = id;
        Log.d(TAG, "user id: " + id);
    }

    void logEvent(String origin, String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Event(origin == null ? "app" : origin, name, copy));
        Log.d(TAG, "event " + name + " " + copy);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.d(TAG, "user property " + name + ": " + value);
    }
}
