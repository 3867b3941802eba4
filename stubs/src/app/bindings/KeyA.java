// Stand-in for the device-fingerprint library's signal descriptor KeyA (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyA {

    public static final BindingCompanion Companion = new BindingCompanion("KeyA");

    private KeyA() {
    }
}
