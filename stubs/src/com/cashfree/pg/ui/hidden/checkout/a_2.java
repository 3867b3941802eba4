// Stand-in for a merged lambda of the Cashfree checkout activity (hidden.checkout.a_2 in the app;
// SDK not served): a listener bound to its activity (a) and a kind (b); a() fires it. Kind 3 is the
// UPI-app sheet closing; any other kind is the customer leaving the checkout, which ends the payment
// unpaid.
package com.cashfree.pg.ui.hidden.checkout;

import listeners.ExitListener;

public final class a_2 implements ExitListener {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    public void a() {
        if (!(a instanceof CashfreeNativeCheckoutActivity)) {
            return;
        }
        CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) a;
        if (b == 3) {
            activity.x = null;
        } else {
            activity.cancelCheckout();
        }
    }
}
