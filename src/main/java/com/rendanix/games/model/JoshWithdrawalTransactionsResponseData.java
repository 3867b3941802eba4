package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of /app/withdrawals: the user's withdrawal requests.
 */
public class JoshWithdrawalTransactionsResponseData {

    /**
     * Never null: an absent or null key reads as an empty list, since callers add it to theirs
     * unchecked.
     */
    @SerializedName("withdrawals")
    private ArrayList<JoshAllWithdrawalTransactionsResponseData> mWithdrawalTxns;

    public ArrayList<JoshAllWithdrawalTransactionsResponseData> getmWithdrawalTxns() {
        if (mWithdrawalTxns == null) {
            return new ArrayList<>();
        }
        return mWithdrawalTxns;
    }
}
