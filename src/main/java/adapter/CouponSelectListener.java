package adapter;

/**
 * Marks the new deposit screen (DepositActivityNew) as the host of the gateway coupon list; a
 * coupon click (app.adapter.ClickHandler kind 2) casts the host on to that screen, which applies
 * the coupon.
 */
public interface CouponSelectListener {
}
