/*
 * Validates two bank-form fields as the user types: mode 0 watches the confirm-account input and
 * mode 1 watches the IFSC input. Each check runs after the text changes and only toggles the
 * visibility of an error label. An empty field always hides its label.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendanix.games.AddBankDetailsActivity;

import errors.ErrorThrower;

public final class AddBankTextWatcher implements TextWatcher {
    public final AddBankDetailsActivity activity;
    public final int mode;

    public AddBankTextWatcher(AddBankDetailsActivity addBankDetailsActivity, int i) {
        this.mode = i;
        this.activity = addBankDetailsActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Only the trimmed confirm text is tested for emptiness. The comparison itself is
                // delegated to accountsMatch on the activity.
                final String trim = this.activity.confirmAccountInput.getText().toString().trim();
                if (!trim.equals("")) {
                    if (this.activity.accountsMatch()) {
                        this.activity.accountMismatchText.setVisibility(View.GONE);
                        return;
                    } else {
                        this.activity.accountMismatchText.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    this.activity.accountMismatchText.setVisibility(View.GONE);
                    return;
                }
            case 1:
                // The emptiness check uses the raw field text, while the pattern below is tested
                // against the value returned by textOf.
                if (!this.activity.ifscInput.getText().toString().equals("")) {
                    final String k = ErrorThrower.textOf(this.activity.ifscInput);
                    // The pattern needs four capital letters, then a literal zero, then six
                    // capitals or digits, eleven characters in all. For example "ABCD0123456"
                    // hides the label, while "abcd0123456" or "ABCD1123456" shows it.
                    if (k.length() <= 0 || !k.matches("^[A-Z]{4}[0][A-Z0-9]{6}$")) {
                        this.activity.ifscInvalidText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.activity.ifscInvalidText.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    this.activity.ifscInvalidText.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
