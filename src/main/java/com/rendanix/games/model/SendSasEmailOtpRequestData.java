package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for an OTP to an e-mail address. The keys match VerifySasEmailOtpRequestData, which later
 * sends the code back for the same address.
 */
public class SendSasEmailOtpRequestData {

    @SerializedName("email")
    private String email;

    @SerializedName("project-name")
    private String projectName;

    public SendSasEmailOtpRequestData(String email, String projectName) {
        this.email = email;
        this.projectName = projectName;
    }
}
