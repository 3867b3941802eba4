/*
 * Request body for checking a phone OTP. Gson writes it under project-name, phone-number and
 * user-entered-otp. The constructor sets all three values, and setters can replace them later.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class VerifySasOtpRequestData {

    @SerializedName("project-name")
    private String Projectname;

    @SerializedName("phone-number")
    private String MobileNumber;

    /**
     * An int, so leading zeros are lost: an OTP entered as 004321 is sent as 4321.
     */
    @SerializedName("user-entered-otp")
    private int OTP;

    /**
     * Arguments come phone number first, then project name, then OTP. This differs from the field
     * order, and both strings share a type, so swapping them still compiles.
     */
    public VerifySasOtpRequestData(String mobileNumber, String projectname, int OTP) {
        MobileNumber = mobileNumber;
        Projectname = projectname;
        this.OTP = OTP;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public int getOTP() {
        return OTP;
    }

    public String getProjectname() {
        return Projectname;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setOTP(int OTP) {
        this.OTP = OTP;
    }

    public void setProjectname(String projectname) {
        Projectname = projectname;
    }
}
