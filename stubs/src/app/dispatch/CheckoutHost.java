// Stand-in for the Tink crypto library's NIST-curve HPKE KEM factory (Tink is not served):
// createKem(1, 2, 3) = P-256, P-384, P-521.
package app.dispatch;

import com.google.android.gms.internal.firebase_auth_api.k7_2;

public final class CheckoutHost implements k7_2 {

    public final int curve;

    private CheckoutHost(int curve) {
        this.curve = curve;
    }

    public static k7_2 createKem(int curve) {
        return new CheckoutHost(curve);
    }
}
