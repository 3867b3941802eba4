// Stand-in for the device-fingerprint library's signal descriptor KeyD1 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyD1 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyD1");

    private KeyD1() {
    }
}
