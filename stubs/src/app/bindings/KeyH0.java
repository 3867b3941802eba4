// Stand-in for the device-fingerprint library's signal descriptor KeyH0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyH0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyH0");

    private KeyH0() {
    }
}
