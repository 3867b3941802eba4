// Stand-in for the Cashfree SDK's order details as its checkout UI reads them (SDK not served):
// the order id, amount and currency, and the customer's phone and email.
package payment;

public final class PaymentInfo {

    public String orderId;
    public String amount;
    public String currency;
    public String phone;
    public String email;

    public PaymentInfo() {
    }

    public PaymentInfo(String orderId, String amount, String currency, String phone, String email) {
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
        this.phone = phone;
        this.email = email;
    }
}
