// Stand-in for the device-fingerprint library's signal descriptor KeyR0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyR0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyR0");

    private KeyR0() {
    }
}
