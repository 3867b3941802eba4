// Stand-in for Google Sign-In's internal logger holder (play-services-auth is not served): a is the
// "GoogleSignInCommon" logger.
package q8;

import android.util.Log;

public final class f_2 {

    public static final f_2 a = new f_2("GoogleSignInCommon");

    private final String tag;

    private f_2(String tag) {
        this.tag = tag;
    }

    // Logs a debug message.
    public void a(String message) {
        Log.d(this.tag, message);
    }
}
