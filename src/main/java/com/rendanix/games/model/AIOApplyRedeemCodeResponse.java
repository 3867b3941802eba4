/*
 * Maps a redeem code result and works out what a spin-win display shows. The three getSpinWin
 * methods test bonusPercentage first, then bonus, then fall back, so the label, suffix and value
 * always come from one branch; checkDecimalValue prints whole numbers without ".0".
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class AIOApplyRedeemCodeResponse {
        @SerializedName("bonus")
        private double mBonus;
        @SerializedName("cash")
        private double mCash;
        @SerializedName("bonusPercentage")
        private double bonusPercentage;

        @SerializedName("id")
        private int id;

        @SerializedName("amount")
        private double amount;

        @SerializedName("name")
        private String name;

        @SerializedName("amountType")
        private String amountType;

        public double getmBonus() {
                return mBonus;
        }

        public double getmCash() {
                return mCash;
        }

        public int getId() {
                return id;
        }

        public double getAmount() {
                return amount;
        }

        public String getName() {
                return name;
        }

        public String getAmountType() {
                return amountType;
        }

        /**
         * bonusPercentage 10 gives " DEPOSIT \n BONUS"; percentage 0 with bonus 5 gives "INSTANT
         * \n BONUS"; with both 0, amountType is returned and may be null. The embedded line break
         * splits the label over two lines.
         */
        public String getSpinWinValueType() {
                if (bonusPercentage != 0) {
                        return " DEPOSIT \n BONUS";
                } else if (mBonus != 0) {
                        return "INSTANT \n BONUS";
                } else {
                        return amountType;
                }
        }

        /**
         * For a plain bonus the suffix is empty, and in the fallback branch the suffix is
         * amountType itself.
         */
        public String getSpinWinValueSuffix() {
                if (bonusPercentage != 0) {
                        return "%";
                } else if (mBonus != 0) {
                        return "";
                } else {
                        return amountType;
                }
        }

        public double getSpinWinValue() {
                if (bonusPercentage != 0) {
                        return bonusPercentage;
                } else if (mBonus != 0) {
                        return mBonus;
                } else {
                        return 0;
                }
        }

        /**
         * 5.0 becomes "5.0"; the text after the dot is "0", so String.format yields "5", while
         * 5.25 stays "5.25". 1.0E7 keeps its exponent because "0E7" is not "0". A null value
         * becomes "null", which has no dot, so substring(-1) throws.
         */
        public String checkDecimalValue(Double value) {
                String temp = String.valueOf(value);
                int indexOf = temp.indexOf(".");
                temp = temp.substring(indexOf);
                temp = temp.substring(1);
                if (temp != null && !temp.isEmpty() && temp.equalsIgnoreCase("0")) {
                        return String.format("%.0f",value);
                } else {
                        return String.valueOf(value);
                }
        }
}
