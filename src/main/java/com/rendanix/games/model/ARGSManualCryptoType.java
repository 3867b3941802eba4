/*
 * Six string values set together in one setArgs call; the class has no getters, and each field
 * stays null until setArgs runs.
 */
package com.rendanix.games.model;

public class ARGSManualCryptoType {
    private String source;
    private String actual_amount;
    private String network;
    private String currency;
    private String paid_amount;
    private String rate;

    /**
     * Each argument replaces its field in order, and nulls are stored as given.
     */
    public void setArgs(String source, String actual_amount, String network, String currency, String paid_amount, String rate){
        this.source = source;
        this.actual_amount = actual_amount;
        this.network = network;
        this.currency = currency;
        this.paid_amount = paid_amount;
        this.rate = rate;
    }

}
