// Stand-in for the device-fingerprint library's signal descriptor KeyC1 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyC1 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyC1");

    private KeyC1() {
    }
}
