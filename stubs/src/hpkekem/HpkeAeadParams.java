// Stand-in for the Tink crypto library's X25519 HPKE KEM (Tink is not served): the KEM built on
// the given HKDF (kdf) for the given variant.
package hpkekem;

import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.k7_2;

public final class HpkeAeadParams implements k7_2 {

    public final k0_2 kdf;
    public final int variant;

    public HpkeAeadParams(k0_2 kdf, int variant) {
        this.kdf = kdf;
        this.variant = variant;
    }
}
