package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to /app/install: the key and id the backend gives this install. The key is null and the
 * id 0 when absent from the JSON.
 */
public class JoshInstallResponseData {

    @SerializedName("installKey")
    private String mInstallKey;

    @SerializedName("installId")
    private int mInstallId;

    public String getmInstallKey() {
        return mInstallKey;
    }

    public int getmInstallId() {
        return mInstallId;
    }
}
