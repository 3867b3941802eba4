package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Session handed out by the sign-in endpoints (password, OAuth and OTP sign-in). A key missing
 * from the JSON leaves its string null, userId 0 and passwordResetRequired false.
 */
public class JoshLoginResponseData {

    @SerializedName("token")
    private String mLoginToken;

    @SerializedName("userId")
    private int mUserId;

    @SerializedName("username")
    private String mUsername;

    /**
     * Kept as text ("0" or "1"); it is stored as is in AIOApplication.currentTier.
     */
    @SerializedName("isUsernameUpdated")
    private String isUsernameUpdated;

    /**
     * true when the account must set a password before going on.
     */
    @SerializedName("passwordResetRequired")
    private boolean passwordResetRequired;

    public String getmLoginToken() {
        return mLoginToken;
    }

    public int getmUserId() {
        return mUserId;
    }

    public String getmUsername() {
        return mUsername;
    }

    public String getIsUsernameUpdated() {
        return isUsernameUpdated;
    }

    public boolean isPasswordResetRequired() {
        return passwordResetRequired;
    }
}
