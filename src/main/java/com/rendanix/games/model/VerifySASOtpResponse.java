/*
 * Response that Gson fills from the token, status, exp and isNewUser keys. Getters and setters
 * expose each value unchanged.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class VerifySASOtpResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("status")
    private String status;

    /**
     * exp is kept as the raw JSON string; nothing here parses it into a time.
     */
    @SerializedName("exp")
    private String exp;

    /**
     * This is a boxed Boolean, so a response without isNewUser leaves it null. Unboxing
     * getNewUser() into a boolean then throws NullPointerException.
     */
    @SerializedName("isNewUser")
    private Boolean isNewUser;

    public String getExp() {
        return exp;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }


    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
