package gateway;

import com.cashfree.pg.core.api.CFSession;

import app.core2.MultiTypeHolder;

import tasks.PaymentTask;

/**
 * What the checkout's payment client offers to a payment task (kind 28): fetch the payment data
 * of a session, handing the result to resultHolder, and cancel the request that is running.
 */
public interface GooglePayPresenter {
    void getPaymentDataTask(CFSession session, MultiTypeHolder resultHolder, PaymentTask task);

    void cancel();
}
