package app.core;

/** The zone used when TimeZoneId cannot be looked up: GMT, which is the same instant base. */
public final class FallbackTimeZoneId {
    private FallbackTimeZoneId() {
    }

    public static String value() {
        return "GMT";
    }
}
