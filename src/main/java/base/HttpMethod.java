package base;

/**
 * Base of the checkout's payment-mode sections (card, UPI, net banking, pay later): each can
 * tell whether its form is open and open it.
 */
public abstract class HttpMethod {
    public abstract boolean isExpanded();

    public abstract void expand();
}
