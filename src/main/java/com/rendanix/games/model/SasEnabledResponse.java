package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tells whether sign-in goes through the SAS OTP service. Reads false when the key is absent.
 */
public class SasEnabledResponse {

    @SerializedName("sasEnable")
    private boolean sasEnable;

    public boolean getSasEnable() {
        return sasEnable;
    }
}
