package app.callbacks;

import android.view.View;

import com.rendanix.games.SignUpActivity;

/**
 * Checks a sign-up field when it loses focus. Mode 0 is the email field, mode 1 the phone number.
 * An empty field is left without a message.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final SignUpActivity activity;
    public final int mode;

    public FieldFocusListener(SignUpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SignUpActivity activity = this.activity;
        if (hasFocus) {
            return;
        }
        switch (mode) {
            case 0:
                if (!activity.isEmailValid && activity.emailInput.length() > 0) {
                    activity.emailError.setText(activity.getString(StringResourceIds.invalid_email_try_again));
                    activity.emailError.setVisibility(View.VISIBLE);
                }
                break;
            default:
                if (activity.phoneNumberInput.length() > 0 && !activity.isPhoneValid()) {
                    activity.showLoginError(activity.getString(StringResourceIds.invalid_ph_no_try_again));
                }
                break;
        }
    }
}
