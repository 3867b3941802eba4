package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for an OTP to a phone number. The keys match VerifySasOtpRequestData, which later sends
 * the code back for the same number.
 */
public class SendSasOtpRequestData {

    /**
     * The full number with its country code, for example "+919876543210".
     */
    @SerializedName("phone-number")
    private String mobileNumber;

    @SerializedName("project-name")
    private String projectName;

    public SendSasOtpRequestData(String mobileNumber, String projectName) {
        this.mobileNumber = mobileNumber;
        this.projectName = projectName;
    }
}
