package app.analytics;

/**
 * A sink for usage events, made by a TrackerProvider.
 */
public interface Tracker {
}
