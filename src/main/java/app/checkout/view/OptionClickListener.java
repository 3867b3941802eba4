/*
 * Handles the three kinds of tap in the pay-later section, chosen by the action code given at
 * construction: 0 for the pay button, 1 for the header, and any other value for an option card.
 * The option branch stores the tapped BankOption as the pay button's tag. The pay branch later
 * reads that tag to build the PAY_LATER request passed to the host's startPayLaterPayment. Every
 * branch reads and writes fields of the owning PayLaterView directly.
 */
package app.checkout.view;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.ads.at;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import models.BankOption;

public final class OptionClickListener implements View.OnClickListener {
    public final PayLaterView owner;

    public OptionClickListener(PayLaterView owner, int i) {
        action = i;
        this.owner = owner;
    }

    public final int action;

    @Override
    public void onClick(View view) {
        if (action == 0) {
            final PayLaterView owner = this.owner;
            // The pay button carries the tag set by the option branch, and it is enabled only
            // after a card is chosen.
            final BankOption option = (BankOption) view.getTag();
            final AppCompatEditText phoneInput = owner.phoneInput;
            if (phoneInput.getText() != null) {
                // The typed phone text goes into field e of the request, next to the option's
                // code, name, id and image URL.
                String upiId = phoneInput.getText().toString();
                String imageUrl = at.b(option.code);
                com.cashfree.pg.ui.hidden.checkout.g_2 request = new com.cashfree.pg.ui.hidden.checkout.g_2(PaymentMode.PAY_LATER);
                request.c = option.code;
                request.b = option.name;
                request.e = upiId;
                request.d = option.id;
                request.g = imageUrl;
                // Carries the save checkbox state into the request.
                request.i = owner.saveCard;
                ((CashfreeNativeCheckoutActivity) owner.host).b.startPayLaterPayment(request);
            } else {
                // Reached only when the field returns no text object.
                final TextInputLayout phoneLayout = owner.phoneLayout;
                phoneLayout.setError("Please Enter a valid phone no.");
                phoneLayout.setErrorEnabled(true);
            }
        } else if (action == 1) {
            final PayLaterView owner2 = this.owner;
            // Every toggle first clears the selection, which removes every card stroke and
            // disables pay, so a reopened section starts with nothing chosen.
            owner2.updateSelection(null);
            // Collapsing calls the host's F; expanding reports PAY_LATER through G, as
            // PayLaterView.expand does.
            if (owner2.expanded) {
                owner2.body.setVisibility(View.GONE);
                owner2.expanded = false;
                owner2.arrowAnimator.animateCollapse();
                ((CashfreeNativeCheckoutActivity) owner2.host).F();
            } else {
                owner2.body.setVisibility(View.VISIBLE);
                owner2.expanded = true;
                owner2.arrowAnimator.animateExpand();
                ((CashfreeNativeCheckoutActivity) owner2.host).G(PaymentMode.PAY_LATER);
            }
        } else {
            final PayLaterView owner3 = this.owner;

            // Clears the stroke on every other card first, then strokes the tapped one with the
            // accent color.
            owner3.updateSelection((BankOption) view.getTag());
            ((MaterialCardView) view).setStrokeColor(Color.parseColor(owner3.theme.getNavigationBarBackgroundColor()));
            owner3.phoneLayout.setErrorEnabled(false);

            owner3.payButton.setTag(view.getTag());

            // Paying needs a 10 digit phone number
            AppCompatEditText phoneInput = owner3.phoneInput;
            if (phoneInput.getText() != null) {
                // Enabled only at exactly ten characters: "12345" leaves it disabled, and a
                // ten-digit entry enables it.
                owner3.payButton.setEnabled(phoneInput.getText().toString().length() == 10);
            } else {
                owner3.payButton.setEnabled(false);
            }
        }
    }
}
