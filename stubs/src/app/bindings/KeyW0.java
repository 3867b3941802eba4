// Stand-in for the device-fingerprint library's signal descriptor KeyW0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyW0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyW0");

    private KeyW0() {
    }
}
