package text;

/**
 * String helpers for the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A builder that starts with the given text ("null" for null, as StringBuilder does). */
    public static StringBuilder builder(String start) {
        return new StringBuilder().append(start);
    }
}
