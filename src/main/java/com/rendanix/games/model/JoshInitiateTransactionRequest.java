package com.rendanix.games.model;

/**
 * Body of /app/txns/init for a deposit through the hosted payment page. There are no getters:
 * the fields are read only through reflection, as Gson does, so their names are the JSON keys.
 */
public class JoshInitiateTransactionRequest {

    private double amount;

    /**
     * The id the app generated for this order.
     */
    private String orderId;
    private String pgCode;

    /**
     * The applied coupon or offer code, "" when none.
     */
    private String offerCode;

    public JoshInitiateTransactionRequest(double amount, String orderId, String pgCode, String offerCode) {
        this.amount = amount;
        this.orderId = orderId;
        this.pgCode = pgCode;
        this.offerCode = offerCode;
    }
}
