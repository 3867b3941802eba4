package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a push-token update; callers only log it, through toString.
 */
public class JoshFcmTokenUpdateResponseData {

    @SerializedName("status")
    private String mStatus;

    @Override
    public String toString() {
        return "JoshFcmTokenUpdateResponseData{status=" + mStatus + "}";
    }
}
