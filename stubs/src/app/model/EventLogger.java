// Stand-in for Firebase Analytics' logger (Analytics is not served): two channels written to the
// Android log.
package app.model;

import android.util.Log;

public final class EventLogger {

    /** One log channel at a fixed priority. */
    public static final class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithValue(Object value, String message) {
            Log.println(priority, "FA", message + ", " + value);
        }
    }

    public final Channel lifecycleLog = new Channel(Log.VERBOSE);
    public final Channel debugLog = new Channel(Log.DEBUG);
}
