// Stand-in for the device-fingerprint library's signal descriptor KeyD0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyD0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyD0");

    private KeyD0() {
    }
}
