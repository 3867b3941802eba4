/*
 * Holds the cash and bonus amounts that Gson reads from "cash" and "bonus", and turns them into a
 * reward message.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class AIOApplyCouponResponse {
    public AIOApplyCouponResponse(double mBonus) {
        this.mBonus = mBonus;
    }

    @SerializedName("cash")
    private double mCash;
    @SerializedName("bonus")
    private double mBonus;

    public double getmCash() {
        return mCash;
    }

    public double getmBonus() {
        return mBonus;
    }

    /**
     * Any non-zero amount counts, a negative one included; only both zero makes it invalid.
     */
    public boolean isCoupinValid() {
        return mCash != 0 || mBonus != 0;
    }

    /**
     * "#.##" drops trailing zeros and keeps at most two decimals, so cash 10.0 and bonus 2.5 give
     * "You will get cash of R$ 10 and bonus cash of R$ 2.5". With both amounts zero, only "You
     * will get " is returned.
     */
    public String winMessage() {
        String message = "You will get ";
        boolean isFirst = false;
        DecimalFormat f = new DecimalFormat("#.##");
        if (getmCash() != 0) {
            message += "cash of R$ " + f.format(getmCash());
            isFirst = true;
        }
        if (getmBonus() != 0) {
            if (isFirst) {
                message += " and bonus cash of R$ " + f.format(getmBonus());
            } else {
                message += "bonus cash of R$ " + f.format(getmBonus());

            }
        }
        return message;
    }
}
