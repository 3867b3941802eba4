package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal request, as listed under "withdrawals" by /app/withdrawals.
 */
public class JoshAllWithdrawalTransactionsResponseData {

    /**
     * The id a cancel request (JoshCancelWithdrawRequestData) names.
     */
    @SerializedName("id")
    private int mTxnId;

    /**
     * For example "INITIALIZED" or "PENDING"; callers compare it ignoring case and expect it
     * non-null.
     */
    @SerializedName("status")
    private String mTxnStatus;

    /**
     * Epoch milliseconds.
     */
    @SerializedName("createdAt")
    private long mTxnTimestamp;

    @SerializedName("amount")
    private float mTxnAmount;

    public int getmTxnId() {
        return mTxnId;
    }

    public String getmTxnStatus() {
        return mTxnStatus;
    }

    public long getmTxnTimestamp() {
        return mTxnTimestamp;
    }

    public float getmTxnAmount() {
        return mTxnAmount;
    }
}
