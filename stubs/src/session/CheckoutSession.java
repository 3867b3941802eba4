// Stand-in for the Cashfree SDK's checkout session store (SDK not served): preferences is the
// SDK's scrambled preference file (storage.prefs.EncodedPreferences) once set; primary and
// secondary hold the payment launchers of the session's two payment flows once started.
package session;

public final class CheckoutSession {

    public static final CheckoutSession instance = new CheckoutSession();

    public Object preferences;
    public payment.launch.PaymentHolder primary;
    public payment.launch.PaymentHolder secondary;

    private CheckoutSession() {
    }
}
