// Stand-in for the Cashfree SDK's checkout-screen events
// com.cashfree.pg.ui.hidden.activity.INativePaymentCheckoutEvents (SDK not served):
// f = a payment was built for the chosen mode, onPaymentFailure = the payment failed,
// q = the order is in a state that takes no payment now.
package com.cashfree.pg.ui.hidden.activity;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.checkout.g_2;

public interface INativePaymentCheckoutEvents {
    void f(CFPayment payment, g_2 selection);

    void onPaymentFailure(CFErrorResponse errorResponse);

    void q();
}
