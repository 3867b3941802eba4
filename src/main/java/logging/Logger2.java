package logging;

import android.util.Log;

/**
 * The app's debug log: writes the message under the tag at debug level. Null messages are
 * written as "null".
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
