package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to raising or cancelling a withdrawal; both endpoints decode into this type. The
 * transaction it touched sits under "currentBalance", which stays null when the key is absent.
 */
public class JoshWithdrawRaiseOrcancelResponse {

    @SerializedName("currentBalance")
    private CurrentBalanceData mCurrentBalanceData;

    public CurrentBalanceData getmCurrentBalanceData() {
        return mCurrentBalanceData;
    }

    public static class CurrentBalanceData {

        /**
         * Id of the withdrawal transaction; 0 when the key is absent.
         */
        @SerializedName("txnId")
        private int mtxnId;

        public int getMtxnId() {
            return mtxnId;
        }
    }
}
