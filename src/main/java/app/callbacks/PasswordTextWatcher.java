/*
 * Revalidates the change-password form on every text change: onTextChanged asks the activity
 * whether the form is valid, then either enables the change button at full opacity and hides the
 * error view, or shows the validation error and disables the button at half opacity.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendanix.games.ChangePasswordActivity;

/**
 * A custom TextWatcher for validating password fields in the ChangePasswordActivity.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final ChangePasswordActivity activity;
    /**
     * Only mode 1 behaves differently, also hiding newPasswordErrorView; 0 and every other value
     * run the same check alone.
     */
    public final int mode;

    /**
     * Constructor to create an instance of PasswordTextWatcher with the provided mode.
     *
     * @param activity The ChangePasswordActivity instance.
     * @param mode Selects the field-specific behaviour; mode 1 also hides the new password error.
     */
    public PasswordTextWatcher(ChangePasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ChangePasswordActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultValue = ChangePasswordActivity.DEFAULT_VALUE;
                // The button state is worked out from the whole form, not from s, so typing in any
                // watched field can enable or disable it.
                if (activity.isFormValid()) {
                    activity.changeButton.setEnabled(true);
                    activity.changeButton.setAlpha(1.0f);
                    activity.errorView.setVisibility(View.GONE);
                } else {
                    // showValidationError runs before the button is disabled, and an invalid form
                    // calls it again on each further change.
                    activity.showValidationError();
                    activity.changeButton.setEnabled(false);
                    activity.changeButton.setAlpha(0.5f);
                }
                break;
            }
            case 1: {
                int defaultValue = ChangePasswordActivity.DEFAULT_VALUE;
                if (activity.isFormValid()) {
                    activity.changeButton.setEnabled(true);
                    activity.changeButton.setAlpha(1.0f);
                    activity.errorView.setVisibility(View.GONE);
                } else {
                    activity.showValidationError();
                    activity.changeButton.setEnabled(false);
                    activity.changeButton.setAlpha(0.5f);
                }
                // Runs after the validity branch whatever its outcome, so any edit in this field
                // hides the new password error view.
                activity.newPasswordErrorView.setVisibility(View.GONE);
                break;
            }
            // Any mode other than 0 or 1 lands here and behaves exactly as mode 0.
            default: {
                int defaultValue = ChangePasswordActivity.DEFAULT_VALUE;
                if (activity.isFormValid()) {
                    activity.changeButton.setEnabled(true);
                    activity.changeButton.setAlpha(1.0f);
                    activity.errorView.setVisibility(View.GONE);
                } else {
                    activity.showValidationError();
                    activity.changeButton.setEnabled(false);
                    activity.changeButton.setAlpha(0.5f);
                }
            }
        }
    }
}
