// Stand-in for the Google Mobile Ads SDK's intent helpers (ads.o4_2 in the app; SDK not served):
// c = start an activity (in a new task when the context is not an activity), r = ask for a
// custom-tabs session on the intent.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class o4_2 {
    private o4_2() {
    }

    public static void c(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void r(Context context, Intent intent) {
        if (intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        if (context != null) {
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
        }
    }
}
