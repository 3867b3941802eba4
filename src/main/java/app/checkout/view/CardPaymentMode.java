/*
 * Builds and drives the card payment row: a header that expands a form with holder, number, expiry
 * and CVV inputs and a pay button. The constructor inflates the layout, themes it, starts with the
 * pay button disabled and errors hidden, and attaches focus listeners, text watchers and click
 * listeners that hold this object. Each edit leads to refreshPayEnabled, which copies valid input
 * into cardDetails and enables the button only when every field passes; the pay click then reads
 * cardDetails. showErrors flags earlier fields as focus moves forward, and clearFields resets
 * everything when the form collapses.
 */
package app.checkout.view;

import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import animation.ArrowAnimator;

import base.HttpMethod;

import card.CardUtils;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.gms.internal.measurement.SmallHelpers;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import payment.PaymentInfo;

import com.rendanix.games.R;

import watcher.FieldTextWatcher;


/**
 * Card payment mode (card header row + expandable form).
 */
public final class CardPaymentMode extends HttpMethod {


    /**
     * Must be a CashfreeNativeCheckoutActivity, since expand and the listeners cast it to that
     * type.
     */
    public final CheckoutHost activity;

    /**
     * Replaced, not edited, by clearFields and by each refreshPayEnabled run; null until one of
     * those runs.
     */
    public CardDetails cardDetails;

    public final TextInputEditText holderInput;
    public final TextInputEditText numberInput;
    public final ImageView cardTypeIcon;
    public final TextInputEditText dateInput;
    public final TextInputEditText cvvInput;
    public final TextInputLayout numberLayout;
    public final TextInputLayout holderLayout;
    public final TextInputLayout dateLayout;
    public final TextInputLayout cvvLayout;
    public final MaterialButton payButton;

    public final ArrowAnimator arrowToggle;
    public final LinearLayoutCompat cardBody;

    public boolean cardSelected = false;

    public CardPaymentMode(
            LinearLayoutCompat container,
            PaymentInfo paymentInfo,
            CFTheme theme,
            CheckoutHost activity) {
        // With a non-null root, inflate attaches the layout to container and returns container
        // itself, so the lookups below search the whole container.
        View binding = LayoutInflater.from(container.getContext()).inflate(R.layout.cf_item_payment_mode_card, container);

        this.activity = activity;

        RelativeLayout cardRow = binding.findViewById(R.id.rl_card_payment_mode);
        cardBody = binding.findViewById(R.id.ll_card_body);

        LinearLayoutCompat viewCardIc = binding.findViewById(R.id.view_card_ic);
        AppCompatImageView ivCardIc = binding.findViewById(R.id.iv_card_ic);
        TextView tvCard = binding.findViewById(R.id.tv_card);
        final AppCompatImageView ivCardArrow = binding.findViewById(R.id.iv_card_arrow);
        arrowToggle = new ArrowAnimator(ivCardArrow, theme);

        holderLayout = binding.findViewById(R.id.til_card_holder);
        holderInput = binding.findViewById(R.id.tie_card_holder);

        numberLayout = binding.findViewById(R.id.til_card_number);
        numberInput = binding.findViewById(R.id.tie_card_number);
        cardTypeIcon = binding.findViewById(R.id.iv_card_type);

        dateLayout = binding.findViewById(R.id.til_card_date);
        dateInput = binding.findViewById(R.id.tie_card_date);

        cvvLayout = binding.findViewById(R.id.til_card_cvv);
        cvvInput = binding.findViewById(R.id.tie_card_cvv);

        payButton = binding.findViewById(R.id.btn_card);
        SmallHelpers.h(payButton, paymentInfo, theme);

        // parseColor throws IllegalArgumentException if the theme supplies a colour string it
        // cannot parse.
        final int primaryColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        final int inactiveColor = Color.GRAY;
        final int textColor = Color.parseColor(theme.getPrimaryTextColor());
        // Hint colours follow the enabled state; the first matching state wins, so enabled fields
        // get the theme colour and disabled ones gray.
        int[][] states = new int[][] {
            new int[] {android.R.attr.state_enabled},
            new int[] {-android.R.attr.state_enabled}
        };
        int[] colors = new int[] {primaryColor, inactiveColor};
        ColorStateList stateList = new ColorStateList(states, colors);

        ViewCompat.setBackgroundTintList(viewCardIc, ColorStateList.valueOf(primaryColor));
        ivCardIc.setSupportImageTintList(ColorStateList.valueOf(primaryColor));
        holderLayout.setBoxStrokeColor(primaryColor);
        holderLayout.setHintTextColor(stateList);
        numberLayout.setBoxStrokeColor(primaryColor);
        numberLayout.setHintTextColor(stateList);
        dateLayout.setBoxStrokeColor(primaryColor);
        dateLayout.setHintTextColor(stateList);
        cvvLayout.setBoxStrokeColor(primaryColor);
        cvvLayout.setHintTextColor(stateList);
        tvCard.setTextColor(textColor);

        // Starting disabled matches an empty form; refreshPayEnabled turns the button on once
        // every field is valid.
        payButton.setEnabled(false);
        cardTypeIcon.setVisibility(View.GONE);
        holderLayout.setErrorEnabled(false);
        numberLayout.setErrorEnabled(false);
        dateLayout.setErrorEnabled(false);
        cvvLayout.setErrorEnabled(false);

        // number input
        numberInput.setOnFocusChangeListener(new CardFocusListener(this, 0));
        // expiry date input
        dateInput.setOnFocusChangeListener(new CardFocusListener(this, 1));
        // cvv input
        cvvInput.setOnFocusChangeListener(new CardFocusListener(this, 2));


        // Watcher kinds: 0 formats the number, 1 is the CVV and 2 the holder; every edit leads to
        // refreshPayEnabled, and onTextChanged clears that field's error.
        holderInput.addTextChangedListener(new CardTextWatcher(this, 2));
        // set formatting of number
       numberInput.addTextChangedListener(new CardTextWatcher(this, 0));
        // for expiry date input in MM/YY format

        String beforeText[] = new String[1];
        dateInput.addTextChangedListener(new FieldTextWatcher(1, this, beforeText));
        // cvv input

        cvvInput.addTextChangedListener(new CardTextWatcher(this, 1));

        payButton.setOnClickListener(new CardActionListener(this, 0));

        cardRow.setOnClickListener(new CardActionListener(this, 1));
    }

    /**
     * Each setText fires this object's text watchers, which run refreshPayEnabled on the empty
     * text; errors are disabled after each setText and the button last, so the form ends empty,
     * without errors and unpayable.
     */
    public final void clearFields() {
        cardDetails = new CardDetails();
        holderInput.setText("");
        holderLayout.setErrorEnabled(false);
        numberInput.setText("");
        numberLayout.setErrorEnabled(false);
        dateInput.setText("");
        dateLayout.setErrorEnabled(false);
        cvvInput.setText("");
        cvvLayout.setErrorEnabled(false);
        payButton.setEnabled(false);
    }

    /**
     * inputNumber sets how far the cascade runs: 1 checks nothing, 2 the holder, 3 also the number
     * and 4 also the expiry; the CVV is never checked here. Errors are only switched on; the
     * holder and number errors are switched off by CardTextWatcher.onTextChanged as the user
     * types.
     */
    public final void showErrors(int inputNumber) {
        if(inputNumber == 1) return;
        // check for the name is valid or not
        Editable name = holderInput.getText();
        if (name == null || name.toString().trim().length() < 3) {
            holderLayout.setError("Enter card holder's name.");
            holderLayout.setErrorEnabled(true);
        }

        if(inputNumber == 2) return;
        // check for the card number is valid or not
        Editable number = numberInput.getText();

        if (number == null) {
            numberLayout.setError("Enter a valid card number.");
            numberLayout.setErrorEnabled(true);
        } else {
            String cardNumber = number.toString();
            if (!m8_2.g0(cardNumber))
                cardNumber = cardNumber.replaceAll("\\s", "");
            // Sixteen is the minimum length after the optional space removal, so "4111 1111 1111
            // 1111" becomes 16 digits and passes, while a 15-character entry is flagged.
            if (cardNumber.length() < 16) {
                numberLayout.setError("Enter a valid card number.");
                numberLayout.setErrorEnabled(true);
            }
        }

        if(inputNumber == 3) return;
        // check for expiry year
        Editable dateInput = this.dateInput.getText();
        if (dateInput == null) {
            dateLayout.setError("Expiry in MM/YY.");
            dateLayout.setErrorEnabled(true);
        } else {
            String date = dateInput.toString();
            // A length other than five cannot be MM/YY, so the format message comes before the
            // validity check; "8/27" gets the format error, while "13/27" goes on to
            // isValidExpiry.
            if (date.length() != 5) {
                dateLayout.setError("Expiry in MM/YY.");
                dateLayout.setErrorEnabled(true);
            } else if (!CardUtils.isValidExpiry(date)) {
                dateLayout.setError("Enter valid date in MM/YY.");
                dateLayout.setErrorEnabled(true);
            }
        }
    }

    @Override
    public final boolean isExpanded() {
        return cardSelected;
    }

    /**
     * Opens the form the same way as the header click's expand branch, without clearing any input.
     */
    @Override
    public final void expand() {
        cardBody.setVisibility(View.VISIBLE);
        cardSelected = true;
        arrowToggle.expand();
        final PaymentMode mode = PaymentMode.CARD;
        ((CashfreeNativeCheckoutActivity) activity).G(mode);
    }

    /**
     * Recomputes cardDetails and the pay button from the current inputs. It first replaces
     * cardDetails and disables the button, then returns at the first failing check, so the button
     * is enabled only when holder, number, expiry and CVV all pass. The checks match showErrors,
     * plus a CVV of at least three trimmed characters.
     */
    public static void refreshPayEnabled(CardPaymentMode owner) {
        owner.cardDetails = new CardDetails();
        MaterialButton payButton = owner.payButton;
        payButton.setEnabled(false);
        AppCompatEditText holder = owner.holderInput;
        if (holder.getText() == null) return;
        if (holder.getText().toString().trim().length() < 3) return;
        AppCompatEditText numberInput = owner.numberInput;
        if (numberInput.getText() == null) return;
        String number = numberInput.getText().toString();
        if (!m8_2.g0(number)) number = number.replaceAll("\\s", "");
        if (number.length() < 16) return;
        AppCompatEditText dateInput = owner.dateInput;
        if (dateInput.getText() == null) return;
        String date = dateInput.getText().toString();
        if (date.length() != 5 || !CardUtils.isValidExpiry(date))
            return;
        AppCompatEditText cvvInput = owner.cvvInput;
        if (cvvInput.getText() == null) return;
        if (cvvInput.getText().toString().trim().length() < 3)
            return;
        // Values are copied only after all checks pass, so a partly valid form leaves cardDetails
        // with its empty strings.
        owner.cardDetails.cardHolder = owner.holderInput.getText().toString();
        owner.cardDetails.cardNumber = owner.numberInput.getText().toString();
        if (!m8_2.g0(owner.cardDetails.cardNumber))
            owner.cardDetails.cardNumber = owner.cardDetails.cardNumber.replaceAll("\\s", "");
        // For "08/27", split yields "08" as the month and "27" as the year.
        String[] expiry = owner.dateInput.getText().toString().split("/");
        owner.cardDetails.expiryMonth = expiry[0];
        owner.cardDetails.expiryYear = expiry[1];
        owner.cardDetails.cvv = owner.cvvInput.getText().toString();
        payButton.setEnabled(true);
    }
}
