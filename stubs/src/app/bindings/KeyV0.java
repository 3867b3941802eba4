// Stand-in for the device-fingerprint library's signal descriptor KeyV0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyV0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyV0");

    private KeyV0() {
    }
}
