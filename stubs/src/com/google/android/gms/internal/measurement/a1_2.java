// Stand-in for the measurement SDK's "log event" client task (measurement.a1_2 in the app;
// firebase-analytics is not served): run by g1_2.b, it records the event (origin, name, params) on
// the client. origin null means the app itself.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a1_2 implements Runnable {
    private final g1_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromScreen;

    public a1_2(g1_2 client, String origin, String name, Bundle params, boolean fromScreen) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromScreen = fromScreen;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}
