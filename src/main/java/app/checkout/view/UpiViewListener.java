package app.checkout.view;

/**
 * The checkout screen as the UPI section sees it; it is the checkout activity, which the section
 * casts to when it acts.
 */
public interface UpiViewListener {
}
