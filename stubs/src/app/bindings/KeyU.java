// Stand-in for the device-fingerprint library's signal descriptor KeyU (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyU {

    public static final BindingCompanion Companion = new BindingCompanion("KeyU");

    private KeyU() {
    }
}
