// Stand-in for the Google Mobile Ads SDK's flag table (ads.an in the app; SDK not served): each
// field is a flag with its default value, read through wk.a().f.a(flag). a(context) loads the
// table once per process; here only the defaults exist.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class an {
    /** Search-ad web view: prefix of the "no ad loaded" message URL. */
    public static final Flag s2 = new Flag("gads:search_ad:no_ad_loaded_url", "gmsg://noAdLoaded");
    /** Search-ad web view: prefix of the "script load failed" message URL. */
    public static final Flag t2 = new Flag("gads:search_ad:script_load_failed_url", "gmsg://scriptLoadFailed");
    /** Search-ad web view: prefix of the "ad resized" message URL. */
    public static final Flag u2 = new Flag("gads:search_ad:ad_resized_url", "gmsg://adResized");
    /** Search-ad query path, appended after the scheme. */
    public static final Flag v2 = new Flag("gads:search_ad:query_path", "ads.example/search/ads");
    /** Milliseconds to wait for the ad signal engine. */
    public static final Flag x2 = new Flag("gads:search_ad:engine_timeout_ms", 1000L);
    /** Launcher overlay: open intents in a new task and opt out of custom tabs. */
    public static final Flag L2 = new Flag("gads:overlay:new_task_no_custom_tabs", Boolean.FALSE);
    /** Launcher overlay: open intents with a custom-tabs session. */
    public static final Flag K2 = new Flag("gads:overlay:custom_tabs_session", Boolean.FALSE);

    private static volatile boolean loaded;

    private an() {
    }

    public static void a(Context context) {
        loaded = true;
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
