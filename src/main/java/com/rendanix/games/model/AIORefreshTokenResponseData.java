/*
 * Holds a refreshed session: the access token under "token", the numeric user id under "userId"
 * and the username. Values are set by Gson or the constructor and are only read after that; a
 * missing userId reads as 0.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIORefreshTokenResponseData {
    @SerializedName("token")
    private String mServerAccessToken;

    @SerializedName("userId")
    private int mUserId;

    @SerializedName("username")
    private String mUsername;

    public String getmServerAccessToken() {
        return mServerAccessToken;
    }

    public int getmUserId() {
        return mUserId;
    }

    public String getmUsername() {
        return mUsername;
    }

    public AIORefreshTokenResponseData(String mServerAccessToken, int mUserId, String mUsername) {
        this.mServerAccessToken = mServerAccessToken;
        this.mUserId = mUserId;
        this.mUsername = mUsername;
    }
}
