/*
 * Handles clicks for the card payment mode, with kind choosing the behaviour: 0 for the pay button
 * and 1 for the card header row, as CardPaymentMode wires them. The pay path reads the CardDetails
 * that CardPaymentMode.refreshPayEnabled filled in before enabling the button, builds an SDK card
 * payment and passes it to the checkout presenter. The row path opens or shuts the card form,
 * keeping cardSelected, the body visibility and the arrow in step, and informs the host activity.
 * Both paths cast the owner's host to CashfreeNativeCheckoutActivity, so any other CheckoutHost
 * fails with a ClassCastException.
 */
package app.checkout.view;

import android.view.View;
import android.widget.Toast;

import animation.ArrowAnimator;

import com.cashfree.pg.core.api.card.CFCard;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import payment.checkout.CheckoutPresenter;

/** Index-tagged listener implementations for {@link CardPaymentMode}. */
public final class CardActionListener implements View.OnClickListener {
    /**
     * 0 selects the pay path; every other value selects the row toggle.
     */
    public final int kind;

    public final CardPaymentMode owner;

    public CardActionListener(CardPaymentMode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
     public final void onClick(View view) {
        switch (kind) {
            case 0:
                      // These values are set only after every field has passed refreshPayEnabled's
                      // checks; the number may have had its spaces removed, and the expiry is
                      // split, so "08/27" gives month "08" and year "27".
                      CardDetails details =
                              owner.cardDetails;
                      String cardHolder = details.cardHolder;
                      String cardNumber = details.cardNumber;
                      String expiryMonth = details.expiryMonth;
                      String expiryYear = details.expiryYear;
                      String cvv = details.cvv;
                      CheckoutPresenter presenter =
                              ((CashfreeNativeCheckoutActivity) owner.activity).b;
                      // A builder rejection is printed and its message is shown to the user.
                      // No payment starts.
                      try {
                          CFCard card = new CFCard.CFCardBuilder().setCardHolderName(cardHolder)
                                  .setCardNumber(cardNumber).setCardExpiryMonth(expiryMonth)
                                  .setCardExpiryYear(expiryYear).setCVV(cvv).build();
                          CFCardPayment payment = new CFCardPayment.CFCardPaymentBuilder()
                                  .setSession(presenter.session).setCard(card).build();
                          presenter.events.f(
                                  payment, new com.cashfree.pg.ui.hidden.checkout.g_2(PaymentMode.CARD));
                      } catch (CFInvalidArgumentException e) {
                          e.printStackTrace();
                          String message = e.getMessage();
                          // getMessage can return null, so toString supplies the toast text in
                          // that case.
                          Toast.makeText(view.getContext(), message != null ? message : e.toString(),
                                  Toast.LENGTH_SHORT).show();
                      }
                return;
            default:
                        boolean selected = owner.cardSelected;
                        CheckoutHost host = owner.activity;
                        ArrowAnimator arrowToggle = owner.arrowToggle;
                        View cardBody = owner.cardBody;

                        // Collapsing clears every field first, so reopening the form starts empty
                        // with the pay button disabled.
                        if (selected) {
                            // already selected — collapse and deselect
                            owner.clearFields();
                            cardBody.setVisibility(View.GONE);
                            owner.cardSelected = false;
                            arrowToggle.collapse();
                            final PaymentMode mode = PaymentMode.CARD;
                            ((CashfreeNativeCheckoutActivity) host).F();
                        } else {
                            // select — expand
                            cardBody.setVisibility(View.VISIBLE);
                            owner.cardSelected = true;
                            arrowToggle.expand();
                            final PaymentMode mode = PaymentMode.CARD;
                            ((CashfreeNativeCheckoutActivity) host).G(mode);
                        }
                return;
        }
    }
}
