// Stand-in for a Google Mobile Ads SDK result wrapper (ads.u3_2 in the app; SDK not served): a
// holds the response it was made from.
package com.google.android.gms.internal.ads;

public class u3_2 {
    public final v3_2 a;

    public u3_2(v3_2 response) {
        this.a = response;
    }
}
