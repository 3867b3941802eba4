// Stand-in for the device-fingerprint library's signal descriptor KeyM0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyM0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyM0");

    private KeyM0() {
    }
}
