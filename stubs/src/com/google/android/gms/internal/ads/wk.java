// Stand-in for the Google Mobile Ads SDK's client singleton (ads.wk in the app; SDK not served):
// a() is the instance, whose f answers flag values; b() is the display-unit helper.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class wk {
    private static final wk INSTANCE = new wk();
    private static final t5_2 UTIL = new t5_2();

    public final Flags f = new Flags();

    private wk() {
    }

    public static wk a() {
        return INSTANCE;
    }

    public static t5_2 b() {
        return UTIL;
    }

    /** Flag values: the flag's default unless one was set. */
    public static final class Flags {
        private final Map<String, Object> overrides = new ConcurrentHashMap<>();

        public Object a(an.Flag flag) {
            Object value = overrides.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }
}
