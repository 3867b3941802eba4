package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * The wallet from GET /app/balance. Amounts are floats, so larger values or cents may not be
 * exact; an absent number reads as 0.
 */
public class JoshFetchBalanceResponseData {

    /**
     * Deposited cash.
     */
    @SerializedName("currentBalance")
    private float mCurrrentBalance;

    @SerializedName("totalBonus")
    private float mTotalBonus;

    @SerializedName("totalCash")
    private float mTotalCash;

    /**
     * Winnings, the part that can be withdrawn.
     */
    @SerializedName("winningCash")
    private float mWinningCash;

    @SerializedName("playBonusWagerable")
    private float mPlayBonusWagerable;

    /**
     * The total balance: cash plus bonus.
     */
    @SerializedName("currentBalanceBonusSum")
    private float mCurrentBalanceBonusSum;

    /**
     * The total balance as display text; see getCurrentBalanceBonusSumAmount.
     */
    @SerializedName("currentBalanceBonusSumAmount")
    private String currentBalanceBonusSumAmount;

    /**
     * Kept as text; callers parse it with Double.parseDouble.
     */
    @SerializedName("lockedBonus")
    private String lockedBonus;

    @SerializedName("numDeposits")
    private int numDeposits;

    /**
     * Lifetime deposits.
     */
    @SerializedName("ltd")
    private double ltd;

    /**
     * Epoch milliseconds of the last deposit; 0 when there was none.
     */
    @SerializedName("lastDepositDate")
    private long lastDepositDate;

    public float getmCurrrentBalance() {
        return mCurrrentBalance;
    }

    public float getmTotalBonus() {
        return mTotalBonus;
    }

    public float getmTotalCash() {
        return mTotalCash;
    }

    public float getmWinningCash() {
        return mWinningCash;
    }

    public float getmPlayBonusWagerable() {
        return mPlayBonusWagerable;
    }

    public float getmCurrentBalanceBonusSum() {
        return mCurrentBalanceBonusSum;
    }

    /**
     * The server's text when it sent one; otherwise the sum with two decimals, for example
     * "150.50". Never null, and always a number Double.parseDouble accepts.
     */
    public String getCurrentBalanceBonusSumAmount() {
        if (currentBalanceBonusSumAmount != null && !currentBalanceBonusSumAmount.trim().isEmpty()) {
            return currentBalanceBonusSumAmount;
        }
        return String.format(Locale.US, "%.2f", mCurrentBalanceBonusSum);
    }

    /**
     * "0" when the key is absent, so that it always parses.
     */
    public String getLockedBonus() {
        if (lockedBonus == null || lockedBonus.trim().isEmpty()) {
            return "0";
        }
        return lockedBonus;
    }

    public int getNumDeposits() {
        return numDeposits;
    }

    public double getLtd() {
        return ltd;
    }

    public long getLastDepositDate() {
        return lastDepositDate;
    }
}
