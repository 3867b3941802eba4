// Stand-in for the Cashfree SDK's checkout store (SDK not served): the drop-checkout payment the
// checkout screen was opened for.
package store;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class CheckoutStore {

    public static final CheckoutStore instance = new CheckoutStore();

    private volatile CFDropCheckoutPayment payment;

    private CheckoutStore() {
    }

    public CFDropCheckoutPayment getPayment() {
        return payment;
    }

    public void setPayment(CFDropCheckoutPayment payment) {
        this.payment = payment;
    }
}
