package logging;

import android.util.Log;

/**
 * Tagged logging for the library parts (the WorkManager helpers and the checkout presenter):
 * tags get a common prefix and are cut to the 23 characters Android allows.
 */
public final class Logger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static volatile Logger instance;

    private Logger() {
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public static String makeTag(String tag) {
        String full = TAG_PREFIX + tag;
        return full.length() <= MAX_TAG_LENGTH ? full : full.substring(0, MAX_TAG_LENGTH);
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public void log(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }

    public void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
