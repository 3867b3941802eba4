/*
 * Gson fills the phone number and an integer verification flag from the phone_number and
 * is_verified keys.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class VerifiedPhoneData {
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("is_verified")
    private int isVerified;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Only 1 counts as verified. A value of 0 or 2, or a missing key (which leaves the default 0),
     * gives false.
     */
    public boolean isVerified() {
        return isVerified == 1;
    }
}
