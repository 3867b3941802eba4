/*
 * Switches a password field on the phone verification screen between masked and visible text on
 * each click, and swaps the layout's end icon to match. Mode 0 acts on the new-password field and
 * its layout. Any other mode acts on the confirm-password field, whose icon sits on
 * changePasswordLayout.
 */
package app.callbacks;

import android.text.InputType;
import android.view.View;

import com.rendanix.games.VerifyPhoneActivity;

public  final class PasswordToggleListener implements View.OnClickListener {
    public final int mode;
    public final VerifyPhoneActivity activity;

    public PasswordToggleListener(VerifyPhoneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override

    public void onClick(View view) {
        int mode = this.mode;
        VerifyPhoneActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Only the exact masked combination of text class and password variation counts as
                // hidden. Any other input type, including one carrying extra flags, is set to
                // masked on this click.
                if (activity.newPasswordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activity.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The icon follows the state: the hide icon while the text is visible, the
                    // show icon while it is masked.
                    activity.newPasswordLayout.setEndIconDrawable(DrawableIds.hide_password_icon);
                } else {
                    activity.newPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activity.newPasswordLayout.setEndIconDrawable(DrawableIds.show_password_icon);
                }
                // Move cursor to the end
                activity.newPasswordInput.setSelection(activity.newPasswordInput.getText().length());
                return;

            default:

                // The same test as mode 0, applied to the confirm field. An input type with
                // additional flags is treated as visible and becomes masked.
                if (activity.confirmPasswordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activity.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The confirm field's icon is set on changePasswordLayout, so the two modes
                    // never touch each other's layout.
                    activity.changePasswordLayout.setEndIconDrawable(DrawableIds.hide_password_icon);
                } else {
                    activity.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activity.changePasswordLayout.setEndIconDrawable(DrawableIds.show_password_icon);
                }
                // Move cursor to the end
                activity.confirmPasswordInput.setSelection(activity.confirmPasswordInput.getText().length());

        }
    }
}
