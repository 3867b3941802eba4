// Stand-in for the device-fingerprint library's signal descriptor KeyQ0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyQ0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyQ0");

    private KeyQ0() {
    }
}
