// Stand-in for the Cashfree SDK's drop-checkout result relay (SDK not served): passes the outcome
// of the launcher's payment to the listener.
package paymentresult;

import paymentevents.PaymentListener;

public final class PaymentResultCallback {

    public final Object launcher;
    public final PaymentListener listener;
    public final boolean flag;

    public PaymentResultCallback(Object launcher, PaymentListener listener, boolean flag) {
        this.launcher = launcher;
        this.listener = listener;
        this.flag = flag;
    }

    public void onVerify(String orderId) {
        listener.onPaymentVerify(orderId);
    }

    public void onFailure(Object errorResponse, String orderId) {
        listener.onPaymentFailure(errorResponse, orderId);
    }
}
