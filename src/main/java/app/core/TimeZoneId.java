package app.core;

/** The zone timestamps are read in before their own offset is applied: UTC. */
public final class TimeZoneId {
    private TimeZoneId() {
    }

    public static String value() {
        return "UTC";
    }
}
