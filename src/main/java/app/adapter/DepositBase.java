package app.adapter;

/**
 * Marks the new deposit screen (DepositActivityNew) as the host of its coupon list; a coupon
 * click (ItemClickListener action 2) and an expired offer (OfferCountdownTimer) cast the host on
 * to DepositActivityNew.
 */
public interface DepositBase {
}
