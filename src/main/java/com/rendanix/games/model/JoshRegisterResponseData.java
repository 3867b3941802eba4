package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Session handed out by the sign-up endpoints. A key missing from the JSON leaves its string null
 * and userId 0.
 */
public class JoshRegisterResponseData {

    @SerializedName("token")
    private String token;

    @SerializedName("userId")
    private int mUserId;

    @SerializedName("username")
    private String mUsername;

    public String getToken() {
        return token;
    }

    public int getmUserId() {
        return mUserId;
    }

    public String getmUsername() {
        return mUsername;
    }
}
