package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import tracking.AnalyticsClient;

/**
 * The analytics client registered with the application's service container: events are
 * written to the log with their parameters.
 */
public final class AnalyticsService implements AnalyticsClient {
    public static final String TAG = "AnalyticsService";
    public final Context context;

    public AnalyticsService(Context context) {
        this.context = context;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        Log.d(TAG, name + " " + params);
    }
}
