package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Status-only reply shared by the profile, bank-account, password and reset endpoints. Callers
 * treat "ok" (any case) as success; the status is null when the key is absent.
 */
public class JoshGenericOnlyStatusResponseData {

    @SerializedName("status")
    private String mStatus;

    public String getmStatus() {
        return mStatus;
    }
}
