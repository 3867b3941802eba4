/*
 * Holds the cash and bonus amounts returned when a coupon is applied.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class ApplyPgCouponResponse {

    @SerializedName("bonus")
    private double mBonus;

    @SerializedName("cash")
    private double mCash;

    public double getmBonus() {
        return mBonus;
    }

    public double getmCash() {
        return mCash;
    }

    /**
     * A coupon counts as valid when either amount is nonzero. For example, cash 0 and bonus 50.0
     * gives true, while both 0, including both keys absent, gives false.
     */
    public boolean isCoupinValid(){
        return (mCash != 0 || mBonus != 0);
    }

    public void setmBonus(double mBonus) {
        this.mBonus = mBonus;
    }

    public void setmCash(double mCash) {
        this.mCash = mCash;
    }
}
