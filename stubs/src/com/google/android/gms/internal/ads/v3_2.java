// Stand-in for a Google Mobile Ads SDK response object (ads.v3_2 in the app; SDK not served).
package com.google.android.gms.internal.ads;

public class v3_2 {
}
