// Stand-in for Google Sign-In's internal Storage (play-services-auth is not served): one instance
// over the "com.google.android.gms.signin" preferences; e reads a stored value.
package q8;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {

    private static b_2 instance;

    final SharedPreferences prefs;

    private b_2(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    // The stored value for the key, or null.
    public String e(String key) {
        return this.prefs.getString(key, null);
    }
}
