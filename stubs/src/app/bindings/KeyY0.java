// Stand-in for the device-fingerprint library's signal descriptor KeyY0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyY0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyY0");

    private KeyY0() {
    }
}
