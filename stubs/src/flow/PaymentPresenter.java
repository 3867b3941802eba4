// Stand-in for the Cashfree SDK's checkout presenter interface (SDK not served).
package flow;

public interface PaymentPresenter {
}
