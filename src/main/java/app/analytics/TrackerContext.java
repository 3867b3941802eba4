package app.analytics;

/**
 * What a TrackerProvider is told when asked for a tracker; it carries nothing yet.
 */
public final class TrackerContext {
}
