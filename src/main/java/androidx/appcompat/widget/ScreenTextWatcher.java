package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.rendanix.games.SignInActivity;
import com.rendanix.games.WithdrawCashActivity1;

import app.checkout.ui.CheckoutBottomSheet;
import app.checkout.view.PayLaterView;
import app.checkout.view.UpiView;
import app.home.HomeFragment;
import app.home.WithdrawFragment;

/**
 * The app's text watchers, one per kind a; b is the screen whose field is watched. Each acts once
 * the text has changed.
 * 2 sign-in phone number: the continue button is enabled from 8 digits on.
 * 3 and 5 withdrawal amount: the typed whole number becomes the amount to withdraw (0 when the
 * field is empty or not a number).
 * 4 lobby search: the search runs again with the typed text under the current category.
 * 6 checkout bank search, 7 pay-later phone, 8 UPI id: the pay button is enabled once the input
 * can be sent (any text; 10 digits; a "name@bank" id).
 */
public final class ScreenTextWatcher implements TextWatcher {
    public final Object b;
    public final int a;

    public ScreenTextWatcher(Object b, int kind) {
        this.b = b;
        this.a = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        switch (this.a) {
            case 2: {
                SignInActivity activity = (SignInActivity) this.b;
                boolean valid = text.length() >= 8;
                activity.continueButton.setEnabled(valid);
                activity.continueButton.setAlpha(valid ? 1.0f : 0.5f);
                return;
            }
            case 3:
                ((WithdrawCashActivity1) this.b).withdrawAmount = parseAmount(text);
                return;
            case 4: {
                HomeFragment fragment = (HomeFragment) this.b;
                fragment.onSearchQueryChanged(fragment.searchQuery != null ? fragment.searchQuery : "");
                return;
            }
            case 5:
                ((WithdrawFragment) this.b).amount = parseAmount(text);
                return;
            case 6:
                ((CheckoutBottomSheet) this.b).payButton.setEnabled(!text.isEmpty());
                return;
            case 7:
                ((PayLaterView) this.b).payButton.setEnabled(text.length() == 10);
                return;
            case 8:
                ((UpiView) this.b).payButton.setEnabled(text.matches("[^@\\s]+@[^@\\s]+"));
                return;
            default:
                return;
        }
    }

    // A whole number of reais, or 0 when the text is empty or not a number.
    private static int parseAmount(String text) {
        try {
            return text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
