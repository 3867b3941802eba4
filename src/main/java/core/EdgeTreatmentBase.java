package core;

import crypto.KeyProvider;

/**
 * Holds the key provider that the lobby's start-up log lines describe. Nothing in the app sets
 * one yet, so getKeyProvider returns null until a provider is stored here.
 */
public final class EdgeTreatmentBase {
    public static KeyProvider keyProvider;

    private EdgeTreatmentBase() {
    }

    public static KeyProvider getKeyProvider() {
        return keyProvider;
    }
}
