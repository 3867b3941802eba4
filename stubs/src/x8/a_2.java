// Stand-in for play-services-basement's com.google.android.gms.common.logging.Logger under the
// shortened name the app uses (x8.a_2). The served Logger keeps its tag private and its format
// method protected, so the members read by the app (the tag `a`, the formatter `d`) live here.
package x8;

import java.util.Locale;

public final class a_2 {
    /** The log tag. */
    public final String a;
    private final String prefix;

    public a_2(String tag, String... prefixes) {
        this.a = tag;
        if (prefixes.length == 0) {
            this.prefix = null;
        } else {
            StringBuilder sb = new StringBuilder("[");
            for (String p : prefixes) {
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(p);
            }
            this.prefix = sb.append("] ").toString();
        }
    }

    /** Formats a message with its arguments, behind the prefix when one was given. */
    public String d(String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix == null ? message : prefix + message;
    }
}
