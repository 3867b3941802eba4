/*
 * Holds the executor and e_2 network client fixed at construction, plus a currentTask field that
 * starts null and can be assigned later.
 */
package payment.launch;

import com.cashfree.pg.network.e_2;

import java.util.concurrent.ExecutorService;

import tasks.PaymentTask;

public final class PaymentHolder {
    public final ExecutorService executor;
    public final e_2 networkClient;
    public PaymentTask currentTask;

    public PaymentHolder(ExecutorService executor, e_2 networkClient) {
        this.executor = executor;
        this.networkClient = networkClient;
    }
}
