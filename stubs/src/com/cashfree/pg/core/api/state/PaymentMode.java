// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.state.PaymentMode (SDK not served). The
// checkout views switch on the upper-case modes; the order's payment-settings parser names the
// wallet and PayPal sections Wallet and Paypal.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    CARD, UPI_INTENT, UPI_COLLECT, QR_CODE, NET_BANKING, WALLET, PAY_LATER, Wallet, Paypal
}
