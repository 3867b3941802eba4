/*
 * Describes one promotion from a JSON response: its name, id, type, redeemable flag,
 * next-availability time and a list of rewards. Each nested PromotionReward works out what to show
 * for a spin-wheel result from its amounts. A nonzero bonus percentage takes precedence, then a
 * nonzero bonus, and otherwise the reward's amount type. getSpinWinValue, getSpinWinValueSuffix
 * and getSpinWinValueType all apply this same order, so they must change together to stay
 * consistent.
 */
package com.rendanix.games.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.callbacks.StringResourceIds;

public class FantasyAllPromotionsResponseData {

    @SerializedName("name")
    private String mPromoName;

    @SerializedName("promoId")
    private int mPromoId;

    @SerializedName("promoType")
    private String mPromoType;

    @SerializedName("isRedeemable")
    private boolean isRedeemable;

    @SerializedName("nextAvailableAt")
    private long promotionNextAvailabilty;

    /**
     * Stays null if the JSON omits rewards, so callers iterating it must guard for that.
     */
    @SerializedName("rewards")
    private List<PromotionReward> promotionRewards;

    public FantasyAllPromotionsResponseData(String promoName, int promoId, String promoType, boolean isRedeemable, long promotionNextAvailabilty, List<PromotionReward> promotionRewards) {
        this.mPromoName = promoName;
        this.mPromoId = promoId;
        this.mPromoType = promoType;
        this.isRedeemable = isRedeemable;
        this.promotionNextAvailabilty = promotionNextAvailabilty;
        this.promotionRewards = promotionRewards;
    }

    public long getPromotionNextAvailabilty() {
        return promotionNextAvailabilty;
    }

    public List<PromotionReward> getPromotionRewards() {
        return promotionRewards;
    }

    public int getmPromoId() {
        return mPromoId;
    }

    public String getmPromoName() {
        return mPromoName;
    }

    public String getmPromoType() {
        return mPromoType;
    }

    public boolean isRedeemable() {
        return isRedeemable;
    }

    public static class PromotionReward {

        @SerializedName("id")
        private int mId;

        @SerializedName("name")
        private String mRewardName;

        @SerializedName("cash")
        private double mCash;

        @SerializedName("bonus")
        private double mBonus;

        @SerializedName("bonusPercentage")
        private double bonusPercentage;

        @SerializedName("amount")
        private double mRewardAmount;

        @SerializedName("amountType")
        private String mRewardAmountType;

        /**
         * Does not set cash, bonus or bonusPercentage, so they stay 0.0 and the spin-win methods
         * fall through to mRewardAmountType. The int amount is widened to double.
         */
        public PromotionReward(int mId, String mRewardName, int mRewardAmount, String mRewardAmountType) {
            this.mId = mId;
            this.mRewardName = mRewardName;
            this.mRewardAmount = mRewardAmount;
            this.mRewardAmountType = mRewardAmountType;
        }


        /**
         * Returns a localized label looked up through StringResourceIds and needs a Context to
         * reach resources. For example, bonusPercentage 0 with mBonus 25 yields the instant-bonus
         * string, and both 0 returns the raw amount type.
         */
        public String getSpinWinValueType(Context context){
            if(bonusPercentage != 0)
                return context.getResources().getString(StringResourceIds.deposit_bonus);
            else if(mBonus != 0)
                return context.getResources().getString(StringResourceIds.instant_bonus);
            return mRewardAmountType;
        }

        /**
         * Builds text from cash and bonus. Cash 100 with bonus 50 gives "You have received cash of
         * Rs.100.0 and bonus cash of Rs.50.0". Bonus 50 alone gives "You have received bonus cash
         * of Rs.50.0". With both 0 only the opening phrase remains. The doubles print with a
         * decimal point.
         */
        public String winMessage() {
            StringBuilder msg = new StringBuilder();
            boolean cashReward = false;
            if (getmCash() != 0.0) {
                msg.append("You have received cash of Rs.").append(getmCash());
                cashReward = true;
            } else {
                msg.append("You have received ");
            }
            if (getmBonus() != 0.0) {
                if (cashReward) {
                    msg.append(" and ");
                }
                msg.append("bonus cash of Rs.").append(getmBonus());
            }
            return msg.toString();
        }


        public double getBonusPercentage() {
            return bonusPercentage;
        }

        /**
         * For example, bonusPercentage 10 with mBonus 25 returns 10, percentage 0 with bonus 25
         * returns 25, and both 0 returns 0. mRewardAmount is not used here.
         */
        public double getSpinWinValue(){
            if(bonusPercentage != 0)
                return bonusPercentage;
            if(mBonus != 0)
                return mBonus;
            return 0;
        }

        /**
         * Pairs with getSpinWinValue: returns "%" for a percentage, an empty string for a flat
         * bonus, and otherwise the amount type.
         */
        public String getSpinWinValueSuffix(){
            if(bonusPercentage != 0)
                return "%";
            if(mBonus != 0)
                return "";
            return mRewardAmountType;
        }

        public double getmBonus() {
            return mBonus;
        }

        public double getmCash() {
            return mCash;
        }

        public int getmID() {
            return mId;
        }

        public double getmRewardAmount() {
            return mRewardAmount;
        }

        public String getmRewardAmountType() {
            return mRewardAmountType;
        }

        public String getmRewardName() {
            return mRewardName;
        }

        public void setBonusPercentage(double bonusPercentage) {
            this.bonusPercentage = bonusPercentage;
        }
    }
}
