// Stand-in for the Cashfree SDK's payment-mode task runner (SDK not served): the executor the
// checkout's payment tasks run on.
package flow;

import java.util.concurrent.ExecutorService;

public final class PaymentModeClickListener {

    public final ExecutorService executor;

    public PaymentModeClickListener(ExecutorService executor) {
        this.executor = executor;
    }
}
