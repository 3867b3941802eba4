// Stand-in for the Cashfree SDK's session request (SDK not served): startSession would ask
// Cashfree's servers for the order's payment modes; with no server to ask, the request is only
// recorded, and cancel stops it.
package session;

import com.cashfree.pg.core.api.CFSession;

import java.util.concurrent.ExecutorService;

public final class PaymentSessionStarter {

    public final ExecutorService executor;
    public CFSession session;
    public Object callback;
    public Object task;
    public volatile boolean cancelled;

    public PaymentSessionStarter(ExecutorService executor) {
        this.executor = executor;
    }

    public void startSession(CFSession session, Object callback, Object task) {
        this.session = session;
        this.callback = callback;
        this.task = task;
        this.cancelled = false;
    }

    public void cancel() {
        cancelled = true;
    }
}
