// Stand-in for the device-fingerprint library's signal descriptor KeyG0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyG0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyG0");

    private KeyG0() {
    }
}
