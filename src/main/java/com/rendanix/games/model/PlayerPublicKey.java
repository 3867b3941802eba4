package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the device-fingerprint request: the request id sits under "data". Both are null when
 * absent, and callers check each level.
 */
public class PlayerPublicKey {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("requestId")
        private String requestId;

        public String getRequestId() {
            return requestId;
        }
    }
}
