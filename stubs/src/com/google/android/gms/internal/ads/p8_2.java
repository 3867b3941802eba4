// Stand-in for the Google Mobile Ads SDK's logging helper (ads.p8_2 in the app; SDK not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class p8_2 {
    private static final String TAG = "Ads";

    private p8_2() {
    }

    /** Debug message. */
    public static void c(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Error message with its cause. */
    public static void k0(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }

    /** Warning with its cause. */
    public static void q0(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    /** Warning. */
    public static void t0(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
