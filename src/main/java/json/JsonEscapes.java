package json;

/**
 * How each character below 128 is written inside a JSON string: null when it is written as it is,
 * otherwise its escape. Control characters become \\u00XX, except the short forms for tab,
 * backspace, newline, carriage return and form feed; the quote and the backslash are escaped.
 */
public final class JsonEscapes {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
