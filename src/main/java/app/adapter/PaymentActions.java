package app.adapter;

/**
 * Marks the payment history screen (PaymentHistoryActivity) as the host of the withdrawal
 * history rows (CouponAndSidebarAdapter viewType 5); the cancel click (WithdrawActionListener)
 * casts the host on to PaymentHistoryActivity.
 */
public interface PaymentActions {
}
