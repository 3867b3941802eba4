package app.startup;

/**
 * One PIX key type offered by the withdraw screen: the label shown in the picker and the type
 * code sent with the key when the payment method is linked.
 */
public final class WithdrawItem {
    public final String label;
    public final String keyType;

    public WithdrawItem(String label, String keyType) {
        this.label = label;
        this.keyType = keyType;
    }

    @Override
    public String toString() {
        return label;
    }
}
