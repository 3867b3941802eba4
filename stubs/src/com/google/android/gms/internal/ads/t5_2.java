// Stand-in for the Google Mobile Ads SDK's display-unit helper (ads.t5_2 in the app; SDK not
// served): b(context, dp) converts density-independent pixels to pixels.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

public final class t5_2 {
    public static int b(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
