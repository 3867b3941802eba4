// Stand-in for the device-fingerprint library's signal descriptor KeyJ0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyJ0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyJ0");

    private KeyJ0() {
    }
}
