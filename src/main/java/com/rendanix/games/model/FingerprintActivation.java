/*
 * Gson model holding a fingerprint activation flag and two public-key strings. Gson matches the
 * dotted serialized names as literal flat keys, not nested paths. Only the flag has a setter.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * A dedicated model class for the Fingerprint feature activation.
 */
public class FingerprintActivation {
    @SerializedName("player360.fingerprint.publicKey")
    private String fingerprintKey;

    @SerializedName("player360")
    private boolean player360;

    @SerializedName("player360.publicKey")
    private String publicKey;

    public String getFingerPrintKey() {
        return fingerprintKey;
    }

    public boolean getPlayer360() {
        return player360;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPlayer360(boolean player360) {
        this.player360 = player360;
    }
}
