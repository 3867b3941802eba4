// Stand-in for the device-fingerprint library's signal descriptor KeyF0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyF0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyF0");

    private KeyF0() {
    }
}
