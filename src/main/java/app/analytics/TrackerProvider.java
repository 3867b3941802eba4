package app.analytics;

/**
 * Makes the tracker that sends the app's usage events.
 */
public interface TrackerProvider {
    Tracker createTracker(TrackerContext trackerContext);
}
