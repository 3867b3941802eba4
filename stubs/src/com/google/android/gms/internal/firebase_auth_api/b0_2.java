// Stand-in for the Tink crypto library's ChaCha20-Poly1305 HPKE AEAD (b0_2 in the app, Tink not
// served); a is the variant it was made for.
package com.google.android.gms.internal.firebase_auth_api;

public final class b0_2 implements h7_2 {
    public final int a;

    public b0_2(int variant) {
        this.a = variant;
    }
}
