// Stand-in for the device-fingerprint library's signal descriptor KeyK0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyK0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyK0");

    private KeyK0() {
    }
}
