// Stand-in for the device-fingerprint library's signal descriptor KeyO0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyO0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyO0");

    private KeyO0() {
    }
}
