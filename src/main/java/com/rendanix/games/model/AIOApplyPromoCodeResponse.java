/*
 * Gson model with bonus, cash, signup bonus and signup code, each under its own JSON key, plus
 * plain getters and setters; a key missing from the JSON leaves its amount at 0 or the code null.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIOApplyPromoCodeResponse {
    public double getmBonus() {
        return mBonus;
    }

    public void setmBonus(double mBonus) {
        this.mBonus = mBonus;
    }

    @SerializedName("bonus")
    private double mBonus;
    @SerializedName("signupBonus")
    private double mSignupBonus;

    public double getmCash() {
        return mCash;
    }

    public void setmCash(double mCash) {
        this.mCash = mCash;
    }

    @SerializedName("cash")
    private double mCash;

    public double getmSignupBonus() {
        return mSignupBonus;
    }

    public void setmSignupBonus(double mSignupBonus) {
        this.mSignupBonus = mSignupBonus;
    }

    public String getmSignupCode() {
        return mSignupCode;
    }

    public void setmSignupCode(String mSignupCode) {
        this.mSignupCode = mSignupCode;
    }

    @SerializedName("signupCode")
    private String mSignupCode;
}
