package tracking;

import android.os.Bundle;

/**
 * Receives the app's analytics events.
 */
public interface AnalyticsClient {
    void logEvent(String name, Bundle params);
}
