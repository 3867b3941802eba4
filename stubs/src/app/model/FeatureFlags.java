// Stand-in for Firebase Analytics' configuration flags (Analytics is not served): every flag is off
// and nothing is restricted.
package app.model;

public final class FeatureFlags {

    public static final String BACKGROUND_FLAG = "measurement.background_event_debug_log";

    public boolean isRestricted() {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
