package app.checkout.view;

/**
 * The checkout screen as the net banking and card sections see it; it is the checkout activity,
 * which they cast to when they act.
 */
public interface CheckoutHost {
}
