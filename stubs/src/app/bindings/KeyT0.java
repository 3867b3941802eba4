// Stand-in for the device-fingerprint library's signal descriptor KeyT0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyT0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyT0");

    private KeyT0() {
    }
}
