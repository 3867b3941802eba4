/*
 * Maps six PaymentMode constants to case numbers 1 through 6 for use as switch labels. The table
 * is indexed by ordinal rather than by fixed positions, so the mapping follows the enum as it
 * exists at run time.
 */
package app.checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

public abstract class PaymentModeSwitchMap {

    /**
     * Sized from the runtime enum so every ordinal has a slot; any mode not set below stays 0.
     */
    public static final int[] $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode = new int[PaymentMode.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only that entry.
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_INTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.NET_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
