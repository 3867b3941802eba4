// Stand-in for the device-fingerprint library's signal descriptor KeyB1 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyB1 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyB1");

    private KeyB1() {
    }
}
