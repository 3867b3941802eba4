package app.startup;

import app.callbacks.BooleanConstants;

public abstract class KeyStrings {

    public static final String key1;

    public static final String key2;

    public static final String key3;

    public static final String key4;

    public static final String key5;

    public static final String key6;

    public static final String key7;

    public static final String key8;

    // Each key has one value when the build flag is off and another when it is on.
    static {
        // z is true when the build flag is off, so the first value of every pair applies then. All
        // eight keys switch together.
        boolean z = !BooleanConstants.enabled;
        key1 = z ? "109" : "177";
        key2 = z ? "107" : "174";
        key3 = z ? "108" : "175";
        key4 = z ? "112" : "178";
        key5 = z ? "104" : "171";
        key6 = z ? "105" : "172";
        key7 = z ? "106" : "173";
        key8 = z ? "16" : "30";
    }
}
