/*
 * Lookup from a PaymentMode ordinal to case numbers 1 to 5 for UPI collect, UPI intent, net
 * banking, wallet and pay later. The array has one slot per PaymentMode constant, and modes not
 * listed, such as QR_CODE, keep 0.
 */
package payment.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

// Maps payment modes to the case numbers used when switching on them.
public abstract class PaymentModeMap {
    public static final int[] $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode = new int[PaymentMode.values().length];

    static {
        // Each entry sits in its own try, so a constant absent at run time raises NoSuchFieldError
        // for that entry only and the rest are still filled.
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_INTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.NET_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
