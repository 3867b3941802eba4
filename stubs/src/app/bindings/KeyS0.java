// Stand-in for the device-fingerprint library's signal descriptor KeyS0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyS0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyS0");

    private KeyS0() {
    }
}
