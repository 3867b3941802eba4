/*
 * Validates earlier card fields when a later one gains focus, by mapping step to a showErrors
 * level: the number field (0) checks the holder, the date field (1) also checks the number, and
 * the CVV field (any other step) also checks the expiry.
 */
package app.checkout.view;

import android.view.View;

public final class CardFocusListener implements View.OnFocusChangeListener {
    public final int step;

    public final CardPaymentMode owner;

    public CardFocusListener(CardPaymentMode owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (step) {
            case 0:
                        if (hasFocus) {
                            owner.showErrors(2);
                        }
                return;
            case 1:
                        if (hasFocus) {
                            owner.showErrors(3);
                        }
                return;
            default:
                        if (hasFocus) {
                            owner.showErrors(4);
                        }
                return;
        }
    }
}
