package factories;

/**
 * Builds a new object from what the factory holds.
 */
public interface ObjectFactory {
    Object createPaymentInfo();
}
