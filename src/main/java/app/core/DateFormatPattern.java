package app.core;

/** The SimpleDateFormat pattern of the date and time part of a TimestampPattern match. */
public final class DateFormatPattern {
    private DateFormatPattern() {
    }

    public static String value() {
        return "yyyy-MM-dd HH:mm:ss";
    }
}
