// Stand-in for the Cashfree SDK's drop-checkout result listener (SDK not served).
package paymentevents;

public interface PaymentListener {

    void onPaymentVerify(String orderId);

    void onPaymentFailure(Object errorResponse, String orderId);
}
