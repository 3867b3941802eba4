// Stand-in for the device-fingerprint library's signal descriptor KeyC0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyC0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyC0");

    private KeyC0() {
    }
}
