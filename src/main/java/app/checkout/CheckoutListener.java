package app.checkout;

/**
 * Hears how a checkout ended: paid, failed, or left without paying.
 */
public interface CheckoutListener {
    void onPaymentSucceeded();

    void onPaymentFailed();

    void onPaymentIncomplete();
}
