/*
 * Watches text fields of VerifyPhoneActivity, with mode choosing the field. Mode 0 acts after each
 * change by asking the activity to update its verify button. Mode 1 watches the new password field
 * and any other mode the confirm field. Both password modes enable the setup button at full
 * opacity only when the watched field holds 6 to 25 characters and both fields match; otherwise
 * they dim it to half opacity and show a length or mismatch message.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendanix.games.VerifyPhoneActivity;

public final class VerifyFieldWatcher implements TextWatcher {
   public final int mode;

   public final VerifyPhoneActivity activity;

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            int length = this.activity.newPasswordInput.getText().length();
            String textValue1 = this.activity.newPasswordInput.getText().toString();
            String textValue2 = this.activity.confirmPasswordInput.getText().toString();
            // Example: 5 characters shows the length message; 8 characters with an empty confirm
            // field disables the button but shows no message.
            if (length <= 5 || length >= 26 || !textValue1.equals(textValue2)) {
               this.activity.setupPasswordButton.setEnabled(false);
               this.activity.setupPasswordButton.setAlpha(0.5F);
               if (length >= 6 && length <= 25) {
                  // Within the allowed length, the mismatch message appears only once the confirm
                  // field has text, so a user who has not reached it yet sees no error.
                  if (length > 5 && this.activity.confirmPasswordInput.length() > 0) {
                     this.activity.passwordErrorText.setVisibility(View.VISIBLE);
                     this.activity.passwordErrorText.setText(this.activity.getString(StringResourceIds.password_do_not_match));
                  } else {
                     this.activity.passwordErrorText.setVisibility(View.GONE);
                  }
               } else {
                  this.activity.passwordErrorText.setVisibility(View.VISIBLE);
                  this.activity.passwordErrorText.setText(this.activity.getString(StringResourceIds.password_characters));
               }
            } else {
               this.activity.setupPasswordButton.setEnabled(true);
               this.activity.setupPasswordButton.setAlpha(1.0F);
               this.activity.passwordErrorText.setVisibility(View.GONE);
            }
            break;
         default:
            // Here the confirm field's length is checked, so the length message follows the field
            // being typed in.
            length = this.activity.confirmPasswordInput.getText().length();
            textValue1 = this.activity.newPasswordInput.getText().toString();
            textValue2 = this.activity.confirmPasswordInput.getText().toString();
            if (length > 5 && length < 26 && textValue1.equals(textValue2)) {
               this.activity.setupPasswordButton.setEnabled(true);
               this.activity.setupPasswordButton.setAlpha(1.0F);
               this.activity.passwordErrorText.setVisibility(View.GONE);
            } else {
               this.activity.setupPasswordButton.setEnabled(false);
               this.activity.setupPasswordButton.setAlpha(0.5F);
               if (length >= 6 && length <= 25) {
                  // Mirrors mode 1: the mismatch message waits until the new password field has
                  // text.
                  if (length > 5 && this.activity.newPasswordInput.length() > 0) {
                     this.activity.passwordErrorText.setVisibility(View.VISIBLE);
                     this.activity.passwordErrorText.setText(this.activity.getString(StringResourceIds.password_do_not_match));
                  } else {
                     this.activity.passwordErrorText.setVisibility(View.GONE);
                  }
               } else {
                  this.activity.passwordErrorText.setVisibility(View.VISIBLE);
                  this.activity.passwordErrorText.setText(this.activity.getString(StringResourceIds.password_characters));
               }
            }
            break;
      }
   }

   public VerifyFieldWatcher(VerifyPhoneActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      // Only mode 0 reacts here; the password modes do all their work in onTextChanged.
      switch (this.mode) {
         case 0:
            int defaultValue = VerifyPhoneActivity.DEFAULT_INT;
            this.activity.updateVerifyButton();
            break;
         default:
      }
   }
}
