// Stand-in for the Paytm SDK's analytics debug log (Paytm SDK not served).
package analytics;

import android.util.Log;

public final class EventLogger {

    private EventLogger() {
    }

    public static void log(Object source, String message) {
        Log.d("PaytmAssist", message);
    }
}
