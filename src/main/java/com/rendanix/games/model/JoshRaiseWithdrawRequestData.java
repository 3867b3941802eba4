/*
 * Immutable pair of an int amount and an int payment method id, fixed at construction; only amount
 * has a getter.
 */
package com.rendanix.games.model;

public class JoshRaiseWithdrawRequestData {

    public final int amount;
    public final int payment_method_id;

    public JoshRaiseWithdrawRequestData(int amount, int payment_method_id) {
        this.amount = amount;
        this.payment_method_id = payment_method_id;
    }

    public int getAmount() {
        return amount;
    }
}
