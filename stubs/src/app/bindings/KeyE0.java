// Stand-in for the device-fingerprint library's signal descriptor KeyE0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyE0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyE0");

    private KeyE0() {
    }
}
