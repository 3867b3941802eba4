// Stand-in for the Paytm SDK's debug logger (SDK not served): t(source, message) logs the message
// under the source's class name.
package oc;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void t(Object source, String message) {
        Log.d(source == null ? "PaytmPG" : source.getClass().getSimpleName(), message);
    }
}
