// Stand-in for the device-fingerprint library's signal descriptor KeyI0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyI0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyI0");

    private KeyI0() {
    }
}
