// Stand-in for the Tink crypto library's FIPS utility (TinkFipsUtil; q6_2 in the app, Tink not
// served): a() tells whether only FIPS-validated primitives may be used (never, in this build);
// the field a is its logger.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.logging.Logger;

public final class q6_2 {
    public static final Logger a = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");

    private q6_2() {
    }

    public static boolean a() {
        return false;
    }
}
