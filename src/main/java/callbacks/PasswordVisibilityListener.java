package callbacks;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.rendanix.games.ChangePasswordActivity;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.DrawableIds;
import app.callbacks.StringResourceIds;

/**
 * Password field controls of ChangePasswordActivity. Mode 0 toggles the old password (its eye
 * icon), 1 the new password and 2 the confirmation (their layouts' end icons); mode 3 is the old
 * password's info icon and explains the length rule. Each toggle switches between masked and
 * visible text and keeps the cursor at the end.
 */
public final class PasswordVisibilityListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final int mode;

    public PasswordVisibilityListener(ChangePasswordActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ChangePasswordActivity activity = this.activity;
        switch (mode) {
            case 0: {
                boolean visible = toggle(activity.oldPasswordField);
                activity.oldPasswordShowIcon.setImageResource(visible ? DrawableIds.hide_password_icon : DrawableIds.show_password_icon);
                return;
            }
            case 1:
                toggle(activity.newPasswordField, activity.newPasswordLayout);
                return;
            case 2:
                toggle(activity.confirmPasswordField, activity.confirmPasswordLayout);
                return;
            default:
                AIOApplication.showToast(activity, activity.getString(StringResourceIds.password_characters_between));
        }
    }

    /** Switches the field between masked and visible text; returns true when now visible. */
    public static boolean toggle(EditText field) {
        boolean visible = field.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        field.setInputType(InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        field.setSelection(field.getText().length());
        return visible;
    }

    /** The icon shows what the next tap will do: hide while the text is visible. */
    public static void toggle(EditText field, TextInputLayout layout) {
        layout.setEndIconDrawable(toggle(field) ? DrawableIds.hide_password_icon : DrawableIds.show_password_icon);
    }
}
