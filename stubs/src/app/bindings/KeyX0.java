// Stand-in for the device-fingerprint library's signal descriptor KeyX0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyX0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyX0");

    private KeyX0() {
    }
}
