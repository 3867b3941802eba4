/*
 * Toggles password visibility on the sign-up screen. Modes 0 and 1 delegate to
 * togglePasswordVisibility for the new and confirm password fields, and any other mode switches
 * the login password field directly.
 */
package app.callbacks;

import android.text.InputType;
import android.view.View;

import com.rendanix.games.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int mode;

    public SignUpClickListener(SignUpActivity signUpActivity, int i) {
        this.mode = i;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SignUpActivity.togglePasswordVisibility(this.activity, this.activity.newPasswordInput, this.activity.newPasswordLayout);
                return;
            case 1:
                SignUpActivity.togglePasswordVisibility(this.activity, this.activity.confirmPasswordInput, this.activity.changePasswordLayout);
                return;
            default:
                // Only the exact text-password type counts as hidden. Any other type, including
                // one with extra flags, is switched to hidden, so the first tap on such a field
                // hides it.
                if (this.activity.loginPasswordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    this.activity.loginPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The icon shows the action available next: hide while the password is
                    // visible, show while it is hidden.
                    this.activity.passwordToggleIcon.setImageResource(DrawableIds.hide_password_icon);
                } else {
                    this.activity.loginPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    this.activity.passwordToggleIcon.setImageResource(DrawableIds.show_password_icon);
                }
                // The cursor is placed after the last character; for a 6-character password, the
                // selection is set to 6.
                this.activity.loginPasswordInput.setSelection(this.activity.loginPasswordInput.getText().length());
        }
    }
}
