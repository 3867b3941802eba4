// Stand-in for the device-fingerprint library's signal descriptor KeyN0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyN0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyN0");

    private KeyN0() {
    }
}
