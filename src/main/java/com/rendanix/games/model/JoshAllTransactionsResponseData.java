package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the wallet's transaction history. The keys are those of
 * AIOWinningsTransactionsResponseData, plus an optional title that overrides the type's label.
 */
public class JoshAllTransactionsResponseData {

    @SerializedName("id")
    private int mTxnid;

    /**
     * 1 wager, 2 winnings, 3 deposit, 4 withdrawal, 5 bonus, 6 withdrawal reversal, 7 refund,
     * 8 balance adjustment, 9 rewards, and so on.
     */
    @SerializedName("txnType")
    private int mTxnType;

    /**
     * Epoch milliseconds.
     */
    @SerializedName("createdAt")
    private long mTxnTimestamp;

    @SerializedName("description")
    private String mTxnDesc;

    @SerializedName("title")
    private String mTxnTitle;

    /**
     * The amount is a float, so larger values or cents may not be exact.
     */
    @SerializedName("amount")
    private float mTxnAmount;

    public int getmTxnid() {
        return mTxnid;
    }

    public int getmTxnType() {
        return mTxnType;
    }

    public long getmTxnTimestamp() {
        return mTxnTimestamp;
    }

    public String getmTxnDesc() {
        return mTxnDesc;
    }

    public String getmTxnTitle() {
        return mTxnTitle;
    }

    public float getmTxnAmount() {
        return mTxnAmount;
    }
}
