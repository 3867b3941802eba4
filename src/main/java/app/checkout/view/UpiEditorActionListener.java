/*
 * Validates the UPI id when the keyboard's Done action fires. It shows an error on the field or
 * runs the listener the pay button uses.
 */
package app.checkout.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.internal.firebase_auth_api.m8_2;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public final class UpiEditorActionListener implements TextView.OnEditorActionListener {
    public final UpiView owner;

    public UpiEditorActionListener(UpiView owner) {
        this.owner = owner;
    }

    public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
        final UpiView owner = this.owner;
        boolean handled = false;
        // Other actions return false, so the framework handles them.
        if (action == EditorInfo.IME_ACTION_DONE) {
            final String vpa = owner.vpaInput.getText().toString();
            handled = true;
            // The id needs 2 to 64 word characters, dots or dashes, optional slashes, an '@', then
            // 2 to 64 word characters. "ab@cd" passes and "a@cd" fails.
            if (m8_2.g0(vpa) || !Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", vpa)) {
                final TextInputLayout vpaLayout = owner.vpaLayout;
                vpaLayout.setError("Please enter a valid upi id.");
                vpaLayout.setErrorEnabled(true);
            } else owner.payClickListener.onClick(owner.payButton);
        }
        return handled;
    }
}
