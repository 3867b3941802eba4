// Stand-in for the device-fingerprint library's signal descriptor KeyK (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyK {

    public static final BindingCompanion Companion = new BindingCompanion("KeyK");

    private KeyK() {
    }
}
