// Stand-in for the Cashfree SDK's cancellable payment request (SDK not served).
package session;

public final class PaymentSessionCanceler {

    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
