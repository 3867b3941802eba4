package logging;

import android.util.Log;

/**
 * Records errors met while reading payment settings; each record is one log line under its tag.
 */
public final class ErrorLog {
    private static final ErrorLog INSTANCE = new ErrorLog();

    private ErrorLog() {
    }

    public static ErrorLog getInstance() {
        return INSTANCE;
    }

    public void record(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
