/*
 * Reacts to edits in the card holder, number and CVV fields, with kind 0 for the number, 1 for the
 * CVV and any other value for the holder. onTextChanged turns off the field's error as soon as the
 * text changes, and afterTextChanged ends every edit with CardPaymentMode.refreshPayEnabled. For
 * the number it also groups digits in fours, shows the detected card type's icon and rewrites the
 * field when the grouped text differs, which re-enters this watcher once more.
 */
package app.checkout.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import card.CardType;
import card.CardUtils;
import card.FormatResult;

import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.material.textfield.TextInputEditText;

public final class CardTextWatcher implements TextWatcher {
    public final int kind;

    public final CardPaymentMode owner;

    public CardTextWatcher(CardPaymentMode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                    String input = s.toString();
                    int cursor = owner.numberInput.getSelectionStart();
                    FormatResult formatted;
                    // On this branch the text is kept as typed, with the selection at its end and
                    // changed false, so only the refresh runs.
                    if (m8_2.g0(input)) {
                        formatted = new FormatResult(input.length(), input, input, false);
                    } else {
                        // group the digits in blocks of four, at most sixteen digits
                        String stripped = input.replaceAll("\\s", "");
                        StringBuilder builder = new StringBuilder();
                        int length = stripped.length();
                        // Digits past the sixteenth are dropped, so 17 digits keep only the first
                        // 16 as four groups.
                        builder.append(stripped.substring(0, Math.min(4, length)));
                        if (length > 4) {
                            builder.append(" ");
                            builder.append(stripped.substring(4, Math.min(8, length)));
                        }
                        if (length > 8) {
                            builder.append(" ");
                            builder.append(stripped.substring(8, Math.min(12, length)));
                        }
                        if (length > 12) {
                            builder.append(" ");
                            builder.append(stripped.substring(12, Math.min(16, length)));
                        }
                        String grouped = builder.toString();
                        // A cursor at the end of the raw text stays at the end of the grouped
                        // text. Otherwise the old index is kept, limited to the grouped length.
                        int selection = cursor == input.length() ? grouped.length() : Math.min(cursor, grouped.length());
                        formatted = new FormatResult(selection, grouped, input, !grouped.equals(input));
                    }
                    // Detection uses the raw text before grouping, so digits beyond sixteen still
                    // count; the first CardUtils.CARD_TYPES pattern that matches wins, otherwise
                    // UNKNOWN.
                    String digits = s.toString().replaceAll("\\s", "");
                    CardType[] cardTypes = CardUtils.CARD_TYPES;
                    CardType detected = CardType.UNKNOWN;
                    for (CardType t : cardTypes) {
                        if (t.pattern.matcher(digits).matches()) {
                            detected = t;
                            break;
                        }
                    }
                    final Integer res = detected.iconRes;
                    // A null icon resource hides the icon instead of leaving an earlier one on
                    // screen.
                    if (res == null) {
                        owner.cardTypeIcon.setVisibility(View.GONE);
                    } else {
                        owner.cardTypeIcon.setImageResource(res);
                        owner.cardTypeIcon.setVisibility(View.VISIBLE);
                    }
                    // setText re-runs this watcher on the grouped text, which already equals its
                    // own grouping, so the second pass takes the else branch and refreshes the pay
                    // button; setSelection then places the cursor after that nested pass returns.
                    if (formatted.changed) {
                        String text = formatted.text;
                        final TextInputEditText numberInput =
                                owner.numberInput;
                        numberInput.setText(text);
                        numberInput.setSelection(formatted.selection);
                    } else {
                        CardPaymentMode.refreshPayEnabled(owner);
                    }
                return;
            case 1:
                    CardPaymentMode.refreshPayEnabled(owner);
                return;
            default:
                    CardPaymentMode.refreshPayEnabled(owner);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(
            CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0:
                        owner.numberLayout.setErrorEnabled(false);
                return;
            case 1:
                        owner.cvvLayout.setErrorEnabled(false);
                return;
            default:
                        owner.holderLayout.setErrorEnabled(false);
                return;
        }
    }
}
