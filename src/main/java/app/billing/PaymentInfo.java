package app.billing;

/**
 * The state of a payment as the checkout reports it; status 1 means paid.
 */
public class PaymentInfo {
    public int status;
}
