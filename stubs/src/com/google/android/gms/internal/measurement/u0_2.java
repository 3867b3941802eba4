// Stand-in for the measurement SDK's "set user id" client task (measurement.u0_2 in the app;
// firebase-analytics is not served): run by g1_2.b, it records the id on the client.
package com.google.android.gms.internal.measurement;

public final class u0_2 implements Runnable {
    private final g1_2 client;
    private final String userId;
    private final int kind;

    public u0_2(g1_2 client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.setUserId(userId);
    }
}
