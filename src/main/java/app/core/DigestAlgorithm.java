package app.core;

/** The MessageDigest algorithm the device id is hashed with. */
public final class DigestAlgorithm {
    private DigestAlgorithm() {
    }

    public static String value() {
        return "SHA-256";
    }
}
