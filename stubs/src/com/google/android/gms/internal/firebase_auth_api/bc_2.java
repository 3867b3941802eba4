// Stand-in for the Tink crypto library's HpkeParams message (bc_2 in the app, Tink not served):
// the ids of the chosen KEM (x), KDF (w) and AEAD (v).
package com.google.android.gms.internal.firebase_auth_api;

public final class bc_2 {
    private final int kem;
    private final int kdf;
    private final int aead;

    public bc_2(int kem, int kdf, int aead) {
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
    }

    public int v() {
        return aead;
    }

    public int w() {
        return kdf;
    }

    public int x() {
        return kem;
    }
}
