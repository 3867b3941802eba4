// Stand-in for firebase-analytics' FirebaseAnalytics (not served: it reports to Google's servers).
// One instance per process; a is its measurement client (g1_2), which keeps the user id, user
// properties and events in memory and logs them. Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.u0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final g1_2 a;

    private FirebaseAnalytics(g1_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new g1_2());
        }
        return instance;
    }

    public void setUserId(String id) {
        a.b(new u0_2(a, id, 0));
    }

    public void logEvent(String name, Bundle params) {
        a.b(new a1_2(a, null, name, params, false));
    }

    public void setUserProperty(String name, String value) {
        a.setUserProperty(name, value);
    }

    public static final class Event {
        public static final String LOGIN = "login";
        public static final String SIGN_UP = "sign_up";

        private Event() {
        }
    }

    public static final class Param {
        public static final String METHOD = "method";

        private Param() {
        }
    }
}
