// Stand-in for the Cashfree SDK's checkout flow (SDK not served): paymentTaskManager holds the
// task that fetches the order's payment modes (kind 27, started by start), checkoutListener the
// task of the payment in progress; both run on the flow's executor.
package flow;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.a_2;

import java.util.concurrent.ExecutorService;

import session.PaymentSessionStarter;
import tasks.PaymentTask;

public final class ProviderClickListener {

    /** One task slot: the latest task, replaced by each start. */
    public final class TaskSlot {
        public PaymentTask task;

        public void start(CFDropCheckoutPayment payment, Object callback, boolean fetchModes) {
            PaymentSessionStarter starter = new PaymentSessionStarter(executor);
            PaymentTask newTask = new PaymentTask(payment, starter, 27);
            task = newTask;
            starter.startSession(payment.getCfSession(), callback, newTask);
        }
    }

    public final ExecutorService executor;
    public final a_2 exitListener;
    public final TaskSlot paymentTaskManager = new TaskSlot();
    public final TaskSlot checkoutListener = new TaskSlot();

    public ProviderClickListener(ExecutorService executor, a_2 exitListener) {
        this.executor = executor;
        this.exitListener = exitListener;
    }
}
