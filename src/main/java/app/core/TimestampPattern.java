package app.core;

/**
 * The regular expression of a full-time file timestamp, "2023-01-31 12:34:56.123456789 +0530":
 * the date and time, the nanoseconds, then an optional zone offset. Callers wrap it in their own
 * groups, so counted from the start of theirs its groups are: the date (3), the nanoseconds (5)
 * and the offset (7).
 */
public final class TimestampPattern {
    private TimestampPattern() {
    }

    public static String value() {
        return "(\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2})(\\.(\\d{9}))( ?([+-]\\d{4}))?";
    }
}
