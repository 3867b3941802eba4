// Stand-in for the device-fingerprint library's signal descriptor KeyU0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyU0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyU0");

    private KeyU0() {
    }
}
