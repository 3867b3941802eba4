// Stand-in for the Cashfree SDK's checkout screen
// com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity (SDK not served). Billing can't
// happen here: a payment built for any mode (f) is answered unpaid (onPaymentFailure), unless a test
// has marked its order paid with setOrderPaid. b is the screen's presenter (the app's copy of the
// SDK presenter), w its theme, x the UPI-app sheet, y the bank-list dialog; G(mode) opens a payment
// mode's section, F() closes it.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.core.api.CFPayment;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.activity.INativePaymentCheckoutEvents;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import payment.checkout.CheckoutPresenter;

public class CashfreeNativeCheckoutActivity extends AppCompatActivity implements INativePaymentCheckoutEvents {
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_STATUS = "status";
    public static final String EXTRA_MESSAGE = "message";

    /** Orders a test has marked paid. Nothing else adds to it. */
    private static final Set<String> PAID_ORDERS = Collections.synchronizedSet(new HashSet<>());

    public CheckoutPresenter b;
    public CFTheme w = new CFTheme();
    public Dialog x;
    public Dialog y;
    /** The payment mode whose section is open, or null. */
    public PaymentMode selectedMode;
    /** The last failure reported, or null. */
    public CFErrorResponse lastError;

    /** For tests only: the payment of this order will be answered paid. */
    public static void setOrderPaid(String orderId) {
        PAID_ORDERS.add(orderId);
    }

    public void F() {
        selectedMode = null;
    }

    public void G(PaymentMode mode) {
        selectedMode = mode;
    }

    @Override
    public void f(CFPayment payment, g_2 selection) {
        String orderId = payment == null || payment.getCfSession() == null ? null : payment.getCfSession().getOrderId();
        if (orderId != null && PAID_ORDERS.contains(orderId)) {
            finishWith(RESULT_OK, orderId, TxnState.SUCCESS.name(), "payment completed");
        } else {
            onPaymentFailure(new CFErrorResponse(TxnState.FAILED.name(), "The payment was not completed.",
                    "payment_not_completed", "payment_failed"));
        }
    }

    @Override
    public void onPaymentFailure(CFErrorResponse errorResponse) {
        lastError = errorResponse;
        finishWith(RESULT_CANCELED, null, errorResponse == null ? TxnState.FAILED.name() : errorResponse.getStatus(),
                errorResponse == null ? null : errorResponse.getMessage());
    }

    /** The order can't take a payment in its present state: the screen closes, unpaid. */
    @Override
    public void q() {
        finishWith(RESULT_CANCELED, null, TxnState.PENDING.name(), "The order can't be paid now.");
    }

    /** The customer left the checkout: the payment ends unpaid. */
    void cancelCheckout() {
        onPaymentFailure(new CFErrorResponse(TxnState.CANCELLED.name(), "The payment was cancelled.",
                "payment_cancelled", "request_failed"));
    }

    private void finishWith(int resultCode, String orderId, String status, String message) {
        if (x != null && x.isShowing()) {
            x.dismiss();
        }
        if (y != null && y.isShowing()) {
            y.dismiss();
        }
        Intent data = new Intent().putExtra(EXTRA_STATUS, status).putExtra(EXTRA_MESSAGE, message);
        if (orderId != null) {
            data.putExtra(EXTRA_ORDER_ID, orderId);
        }
        setResult(resultCode, data);
        finish();
    }
}
