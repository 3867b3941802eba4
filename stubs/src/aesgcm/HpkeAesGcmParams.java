// Stand-in for the Tink crypto library's AES-GCM HPKE AEAD (Tink is not served): keyLength is 16
// for AES-128-GCM, 32 for AES-256-GCM.
package aesgcm;

import com.google.android.gms.internal.firebase_auth_api.h7_2;

public final class HpkeAesGcmParams implements h7_2 {

    public final int keyLength;

    public HpkeAesGcmParams(int keyLength) {
        this.keyLength = keyLength;
    }
}
