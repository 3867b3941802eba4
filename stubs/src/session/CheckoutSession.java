// Stand-in for the Cashfree SDK's checkout session store (SDK not served): preferences is the
// SDK's scrambled preference file (storage.prefs.EncodedPreferences) once set.
package session;

public final class CheckoutSession {

    public static final CheckoutSession instance = new CheckoutSession();

    public Object preferences;

    private CheckoutSession() {
    }
}
