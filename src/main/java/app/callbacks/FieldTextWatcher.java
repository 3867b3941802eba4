package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.rendanix.games.SignUpActivity;

/**
 * Watches the sign-up screen's inputs and keeps the validity flags and button states in step with
 * the text. Modes: 0 email, 1 phone number, 2 promo code, 3 login password, 4 new password,
 * 5 confirm password.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final SignUpActivity activity;
    public final int mode;

    public FieldTextWatcher(SignUpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public final void afterTextChanged(Editable s) {
        SignUpActivity activity = this.activity;
        String text = s.toString().trim();
        switch (mode) {
            case 0:
                // The error label is hidden while typing; the focus listener shows it again when
                // the field is left with an invalid address.
                activity.isEmailValid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                activity.emailError.setVisibility(View.GONE);
                activity.updateContinueButtonState();
                break;
            case 1:
                activity.hideLoginError();
                activity.updateContinueButtonState();
                break;
            case 2:
                // A changed code has not been checked yet, so it must be applied again.
                activity.isCouponApplied = false;
                activity.applyCouponButton.setEnabled(!text.isEmpty());
                activity.applyCouponButton.setText(activity.getString(StringResourceIds.apply));
                activity.couponError.setVisibility(View.GONE);
                break;
            case 3:
                // Same length rule as the new password: 6 to 25 characters.
                activity.isPasswordValid = s.length() > 5 && s.length() < 26;
                activity.passwordErrorLabel.setVisibility(View.GONE);
                activity.hideLoginError();
                activity.updateLoginButtonState();
                break;
            default:
                // Modes 4 and 5 both recheck the pair of new and confirm passwords.
                SignUpActivity.updatePasswordValidation(activity, activity.newPasswordInput.length(), activity.confirmPasswordInput.length());
                break;
        }
    }
}
