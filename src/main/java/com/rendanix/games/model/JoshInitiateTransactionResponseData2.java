package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /app/txns/init for a deposit: the order and the address of the payment page to open.
 * txnToken is null when the key is absent.
 */
public class JoshInitiateTransactionResponseData2 {

    @SerializedName("txnToken")
    private TxnToken txnToken;

    public TxnToken getTxnToken() {
        return txnToken;
    }
}
