/*
 * Immutable request holding an enable flag and a payment method id, both ints fixed at
 * construction.
 */
package com.rendanix.games.model;

public class BankEnableDisableRequestData {
    public final int is_enabled;
    public final int payment_method_id;

    public BankEnableDisableRequestData(int is_enabled, int payment_method_id) {
        this.is_enabled = is_enabled;
        this.payment_method_id = payment_method_id;
    }
}
