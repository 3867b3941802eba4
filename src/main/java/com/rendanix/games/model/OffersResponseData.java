/*
 * Models a promotional offer parsed by Gson, including a list of nested OffersReward tiers, and
 * computes the value shown for it. getCouponCashback adds a bonus amount and a cash amount, each
 * worked out from the first reward in the list by the same rule: a fixed amount if nonzero, else a
 * percentage of the minimum deposit, capped when a maximum is set. The color index and the
 * selection flag are not constructor parameters and change through their setters or a key of the
 * same name.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class OffersResponseData {

    @SerializedName("promoId")
    private int mPromoId;
    @SerializedName("name")
    private String mOfferName;
    @SerializedName("desc")
    private String mOfferDesc;
    @SerializedName("promoType")
    private String mOfferType;
    @SerializedName("isRedeemable")
    private boolean mIsRedeemable;
    /**
     * Can be null when the key is absent; the cashback helpers treat null as zero but call get(0)
     * on a non-null list, so an empty list throws IndexOutOfBoundsException.
     */
    @SerializedName("rewards")
    private List<OffersReward> mOffersRewardList;
    @SerializedName("code")
    private String mOfferCode;
    @SerializedName("expireAt")
    private long mExpireOn;
    /**
     * Starts at -1 when the object is built through its constructor and changes through
     * setColorCodeIndex; lacking an annotation, Gson would also bind a key named colorCodeIndex.
     */
    private int colorCodeIndex = -1;

    @SerializedName("imageUrl")
    private String couponUrl;

    /**
     * Public and unannotated, so it can be written directly or through setCouponSelected, and Gson
     * binds it to a key named isCouponSelected.
     */
    public boolean isCouponSelected;

    public OffersResponseData(String offerName,
                              String offerDesc,
                              String offerType,
                              int promoId,
                              boolean isRedeemable,
                              List<OffersReward> offersRewardList,
                              String offerCode,
                              long expireOn) {
        mOfferName = offerName;
        mOfferDesc = offerDesc;
        mOfferType = offerType;
        mPromoId = promoId;
        mIsRedeemable = isRedeemable;
        mOffersRewardList = offersRewardList;
        mOfferCode = offerCode;
        mExpireOn = expireOn;
    }

    public int getColorCodeIndex() {
        return colorCodeIndex;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public static class OffersReward {

        @SerializedName("minDeposit")
        private int mMinDeposit;
        @SerializedName("maxDeposit")
        private int mMaxDeposit;
        @SerializedName("type")
        private String mRewardType;
        @SerializedName("bonusPct")
        private double mBonusPoint;
        @SerializedName("maxBonus")
        private int mMaxbonus;

        @SerializedName("bonus")
        private double bonus;

        @SerializedName("cashPct")
        private int cashPct;

        @SerializedName("cash")
        private double cash;

        @SerializedName("maxCash")
        private int maxCash;

        /**
         * The bonus percentage, fixed bonus and fixed cash arrive as ints and are widened into
         * double fields, so no fraction can be set through this constructor.
         */
        public OffersReward(int mMinDeposit,
                            int mMaxDeposit,
                            String mRewardType,
                            int mBonusPoint,
                            int bonus,
                            int mMaxbonus,
                            int cashPct,
                            int cash,
                            int maxCash) {
            this.mMinDeposit = mMinDeposit;
            this.mMaxDeposit = mMaxDeposit;
            this.mRewardType = mRewardType;
            this.mBonusPoint = mBonusPoint;
            this.bonus = bonus;
            this.mMaxbonus = mMaxbonus;
            this.cashPct = cashPct;
            this.cash = cash;
            this.maxCash = maxCash;
        }

        /**
         * These static readers return the same fields as the instance getters below; each
         * dereferences its argument, so a null reward throws NullPointerException.
         */
        public static double readBonus(OffersReward reward) {
            return reward.bonus;
        }

        public static double readCash(OffersReward reward) {
            return reward.cash;
        }

        public static int readCashPct(OffersReward reward) {
            return reward.cashPct;
        }

        public static double readBonusPct(OffersReward reward) {
            return reward.mBonusPoint;
        }

        public static int readMaxBonus(OffersReward reward) {
            return reward.mMaxbonus;
        }

        public static int readMinDeposit(OffersReward reward) {
            return reward.mMinDeposit;
        }

        public static int readMaxCash(OffersReward reward) {
            return reward.maxCash;
        }

        public double getBonus() {
            return bonus;
        }

        public double getCash() {
            return cash;
        }

        public int getCashPct() {
            return cashPct;
        }

        public int getMaxCash() {
            return maxCash;
        }

        public double getmBonusPoint() {
            return mBonusPoint;
        }

        public int getmMaxDeposit() {
            return mMaxDeposit;
        }

        public int getmMaxbonus() {
            return mMaxbonus;
        }

        public int getmMinDeposit() {
            return mMinDeposit;
        }

        public String getmRewardType() {
            return mRewardType;
        }
    }

    /**
     * Chooses the bonus from the first reward: a nonzero fixed bonus wins, truncated to int;
     * otherwise bonusPct percent of minDeposit is capped at maxBonus and truncated, or, with no
     * cap, rounded. With bonusPct 10 and minDeposit 1005 the raw value is 100.5: a cap of 50 gives
     * 50, a cap of 200 gives 100, and no cap gives 101.
     */
    private int getBonus() {
        if (getmOffersRewardList() != null) {
            OffersReward reward = this.getmOffersRewardList().get(0);
            double bonus = OffersReward.readBonus(reward);
            int maxBonus = OffersReward.readMaxBonus(reward);
            double bonusPct = OffersReward.readBonusPct(reward);

            if (bonus != 0) {
                return (int) bonus;
            } else if (maxBonus != 0) {
                return (int) Math.min(bonusPct * 0.01 * OffersReward.readMinDeposit(reward), maxBonus);
            } else
                return (int) Math.round(bonusPct * 0.01 * OffersReward.readMinDeposit(reward));
        }

        return 0;
    }

    /**
     * Same rule as getBonus applied to cash, maxCash and cashPct; the int percentage becomes a
     * double through the 0.01 factor. With cash 0, maxCash 0, cashPct 5 and minDeposit 250 the
     * value is 12.5, rounded to 13.
     */
    private int getCashBonus() {
        if (getmOffersRewardList() != null) {
            OffersReward reward = this.getmOffersRewardList().get(0);
            double bonus = OffersReward.readCash(reward);
            int maxBonus = OffersReward.readMaxCash(reward);
            int bonusPct = OffersReward.readCashPct(reward);

            if (bonus != 0) {
                return (int) bonus;
            } else if (maxBonus != 0) {
                return (int) Math.min(bonusPct * 0.01 * OffersReward.readMinDeposit(reward), maxBonus);
            } else
                return (int) Math.round(bonusPct * 0.01 * OffersReward.readMinDeposit(reward));
        }

        return 0;
    }

    /**
     * Sums both helpers, which read the same first reward, so later rewards in the list never
     * count. With a bonus of 50 and a cash amount of 13 this returns 63.
     */
    public int getCouponCashback() {
        return getCashBonus() + getBonus();
    }

    public long getmExpireOn() {
        return mExpireOn;
    }

    public String getmOfferCode() {
        return mOfferCode;
    }

    public String getmOfferDesc() {
        return mOfferDesc;
    }

    public String getmOfferName() {
        return mOfferName;
    }

    public String getmOfferType() {
        return mOfferType;
    }

    public List<OffersReward> getmOffersRewardList() {
        return mOffersRewardList;
    }

    public int getmPromoId() {
        return mPromoId;
    }

    public boolean isCouponSelected() {
        return isCouponSelected;
    }

    public boolean ismIsRedeemable() {
        return mIsRedeemable;
    }

    public void setColorCodeIndex(int colorCodeIndex) {
        this.colorCodeIndex = colorCodeIndex;
    }

    public void setCouponSelected(boolean couponSelected) {
        isCouponSelected = couponSelected;
    }

}
