// Stand-in for the Google Mobile Ads SDK's signal engine (ads.sh in the app; SDK not served),
// which adds click/view signals to ad URLs. No signals can be gathered here, so the URL comes back
// as given; a missing URL is refused with zzcj, as the engine refuses one it can't process.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class sh {
    public Uri a(Uri uri, Context context, View view, Activity activity) throws zzcj {
        if (uri == null) {
            throw new zzcj("No URL to process");
        }
        return uri;
    }

    public Uri b(Uri uri, Context context, View view, boolean viewSignals, Activity activity, Object extra) throws zzcj {
        return a(uri, context, view, activity);
    }
}
