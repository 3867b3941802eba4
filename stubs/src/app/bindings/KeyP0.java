// Stand-in for the device-fingerprint library's signal descriptor KeyP0 (the library is not served): its
// Companion hands out the signal's binding (stability and version range).
package app.bindings;

public final class KeyP0 {

    public static final BindingCompanion Companion = new BindingCompanion("KeyP0");

    private KeyP0() {
    }
}
