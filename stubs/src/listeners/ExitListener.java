// Stand-in for the Cashfree SDK's exit-dialog listener interface (SDK not served): what is told
// when the customer confirms leaving the checkout. The checkout's merged listener class
// (com.cashfree.pg.ui.hidden.checkout.a_2) is the one that implements it.
package listeners;

public interface ExitListener {
}
