package d6;

/**
 * The view side of an offer's payment presenter, which the countdown (TypedDelegate kind 28)
 * forwards to: e when the payment ends, g on each step, k when it is given up.
 */
public interface PaymentView {
    void e();

    void g();

    void k();
}
