package com.rendanix.games.model;

/**
 * Body of /app/txns/init for a manual (bank, UPI or crypto transfer) deposit. There are no
 * getters: the fields are read only through reflection, as Gson does, so their names are the
 * JSON keys.
 */
public class JoshInitiateManualTransactionRequest {

    private double amount;

    /**
     * How the deposit is paid; callers send "offline_manual_dep".
     */
    private String paymentMode;

    /**
     * The chosen offer's code, "" when none.
     */
    private String offerCode;
    private String pgCode;

    /**
     * The transfer's reference (UTR) as the user typed it.
     */
    private String utr;

    /**
     * Source, and for crypto the network, currency and amounts.
     */
    private ARGSManualCryptoType args;

    /**
     * The gateway code comes before the reference, as all callers pass them.
     */
    public JoshInitiateManualTransactionRequest(double amount, String paymentMode, String offerCode, String pgCode, String utr, ARGSManualCryptoType args) {
        this.amount = amount;
        this.paymentMode = paymentMode;
        this.offerCode = offerCode;
        this.pgCode = pgCode;
        this.utr = utr;
        this.args = args;
    }
}
