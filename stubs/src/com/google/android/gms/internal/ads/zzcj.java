// Stand-in for the Google Mobile Ads SDK's ad-signal exception (ads.zzcj in the app; SDK not
// served): thrown when a URL can't be processed with ad data.
package com.google.android.gms.internal.ads;

public class zzcj extends Exception {
    public zzcj(String message) {
        super(message);
    }
}
