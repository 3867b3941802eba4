/*
 * Starts a payment. startPayment wraps the checkout parameters in a PaymentTask on the stored
 * executor, records it in currentTask and attaches a PaymentResultCallback carrying the listener
 * and flag. It then asks the task's session starter to open a session from the parameters'
 * session, with a MultiRoleCallback bound to this launcher.
 */
package payment.launch;

import com.cashfree.pg.network.e_2;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import java.util.concurrent.ExecutorService;

import paymentevents.PaymentListener;
import session.PaymentSessionStarter;
import paymentresult.PaymentResultCallback;
import tasks.PaymentTask;

public final class PaymentLauncher {
    public final ExecutorService executor;
    public final e_2 networkClient;
    public PaymentTask currentTask;

    public PaymentLauncher(ExecutorService executor, e_2 networkClient) {
        this.executor = executor;
        this.networkClient = networkClient;
    }


    public final void startPayment(
            CFDropCheckoutPayment params,
            PaymentListener listener,
            boolean flag
    ) {
        PaymentTask task = new PaymentTask(params, executor, 27);
        currentTask = task;

        MultiRoleCallback callback = new MultiRoleCallback(
                this, params, 26);

        // This is set before startSession, so the task passed there already carries the result
        // callback.
        task.resultCallback = new PaymentResultCallback(this, listener, flag);

        // The cast throws ClassCastException if the task's sessionStarter is of another type.
        PaymentSessionStarter paymentFlow = (PaymentSessionStarter) task.sessionStarter;

        paymentFlow.startSession(
                ((CFDropCheckoutPayment) task.payment).getCfSession(),
                callback,
                task
        );
    }
}
