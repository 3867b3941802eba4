// Stand-in for the Tink crypto library's HKDF-based HPKE KDF (k0_2 in the app, Tink not served):
// a = the HMAC algorithm name (HmacSha256/384/512), b = its variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class k0_2 {
    public final String a;
    public final int b;

    public k0_2(String macAlgorithm, int variant) {
        this.a = macAlgorithm;
        this.b = variant;
    }
}
