package adapter;

/**
 * Marks the old deposit screen (DepositActivity) as the host of its gateway and coupon lists. The
 * screen takes the lists' results through its own methods, so no method is declared.
 */
public interface ResultCallback {
}
