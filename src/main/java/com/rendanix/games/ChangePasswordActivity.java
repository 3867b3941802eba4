/*
 * Lets a signed-in user change their password through three fields: old, new and confirm.
 * isFormValid requires each field to be 6 to 25 characters long and the new and confirm values to
 * be equal. On a tap of the change button, a valid form is either rejected because the new
 * password equals the old one, or sent to changePassword with the login token, with a
 * CallbackDispatcher handling the reply. An invalid form goes to showValidationError, which picks
 * one message for the first failing rule. Text watchers and visibility listeners are attached per
 * field with indices that follow the field order.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.LayoutIds;
import app.callbacks.PasswordTextWatcher;
import callbacks.PasswordVisibilityListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.dispatch.CallbackDispatcher;

import com.rendanix.games.model.ChangePwdRequestData;
import com.rendanix.games.util.AIOApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** @noinspection NullableProblems*/
public class ChangePasswordActivity extends MainActivity implements View.OnClickListener {

    public ChangePasswordActivity activity;
    public TextInputEditText oldPasswordField;
    public TextInputEditText newPasswordField;
    public TextInputEditText confirmPasswordField;
    public TextInputLayout newPasswordLayout;
    public TextInputLayout confirmPasswordLayout;
    public TextView newPasswordErrorView;
    public TextView errorView;
    public Button changeButton;
    public ImageView backButton;
    public ImageView closeButton;
    public AppCompatImageView oldPasswordShowIcon;
    public AppCompatImageView oldPasswordInfoIcon;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.change_pwd);
        activity = this;
        oldPasswordShowIcon = findViewById(ViewIds.old_pass_show_iv);
        oldPasswordInfoIcon = findViewById(ViewIds.old_pass_info);
        newPasswordLayout = findViewById(ViewIds.new_pws_til);
        confirmPasswordLayout = findViewById(ViewIds.change_pws_til);
        newPasswordErrorView = findViewById(ViewIds.txt_err_new_pwd);
        oldPasswordField = findViewById(ViewIds.edt_enter_old_pwd);
        newPasswordField = findViewById(ViewIds.edt_enter_new_pwd);
        confirmPasswordField = findViewById(ViewIds.edt_enter_confirm_pwd);
        errorView = findViewById(ViewIds.txt_err_pwd);
        changeButton = findViewById(ViewIds.btn_change_pwd);
        backButton = findViewById(ViewIds.navigateBack);
        closeButton = findViewById(ViewIds.imgClose);
        TextView titleView = findViewById(ViewIds.tvTitle);
        titleView.setText(getString(StringResourceIds.change_password));
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        changeButton.setOnClickListener(this);
        // The watcher indices 0, 1 and 2 follow the order old, new, confirm. The visibility
        // listeners below reuse that order and add 3 for the old-password info icon.
        oldPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 0));
        newPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 1));
        confirmPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 2));
        oldPasswordShowIcon.setOnClickListener(new PasswordVisibilityListener(this, 0));
        newPasswordLayout.setEndIconOnClickListener(new PasswordVisibilityListener(this, 1));
        confirmPasswordLayout.setEndIconOnClickListener(new PasswordVisibilityListener(this, 2));
        oldPasswordInfoIcon.setOnClickListener(new PasswordVisibilityListener(this, 3));
    }

    /**
     * The bounds >5 and <26 mean 6 to 25 characters inclusive. For example, "abc12" (5) fails, a
     * 25-character value passes and a 26-character one fails. The method does not compare the old
     * password with the new one; onClick checks that separately.
     */
    public final boolean isFormValid() {
        String oldPassword = oldPasswordField.getText().toString();
        String enterNewPwd = newPasswordField.getText().toString();
        String newConfirmPassword = confirmPasswordField.getText().toString();
        return oldPassword.length() > 5 && enterNewPwd.length() > 5 &&
                newConfirmPassword.length() > 5 && oldPassword.length() < 26 &&
                enterNewPwd.length() < 26 && newConfirmPassword.length() < 26
                && enterNewPwd.equals(newConfirmPassword);
    }

    /**
     * Checks the fields in the order old, new, confirm, then whether new and confirm match; the
     * first rule that fails picks the message. Within each field, an empty value gets a "please
     * enter" message and a non-empty value of the wrong length gets a character-range message. For
     * example, old "abc" gives password_characters_between, and a valid old with an empty new
     * gives please_enter_new_password.
     */
    public final void showValidationError() {
        String oldPassword = oldPasswordField.getText().toString();
        String enterNewPwd = newPasswordField.getText().toString();
        String newConfirmPassword = confirmPasswordField.getText().toString();

        // The view is made visible before any branch runs. If every length is valid and the
        // passwords match, no text is set, so whatever text it already had stays.
        errorView.setVisibility(View.VISIBLE);

        // These inclusive bounds of 6 and 25 are the same range as isFormValid's >5 and <26.
        if (oldPassword.length() >= 6 && oldPassword.length() <= 25) {
            if (enterNewPwd.length() >= 6 && enterNewPwd.length() <= 25) {
                if (newConfirmPassword.length() >= 6 && newConfirmPassword.length() <= 25) {
                    // Reached only when all three lengths are valid, so a mismatch is the one rule
                    // left to report.
                    if (!enterNewPwd.equals(newConfirmPassword)) {
                        errorView.setText(getString(StringResourceIds.password_do_not_match));
                    }
                } else {
                    if (newConfirmPassword.length() > 0) {
                        errorView.setText(getString(StringResourceIds.confirm_password_characters));
                    } else {
                        errorView.setText(getString(StringResourceIds.please_enter_confirm_password));
                    }
                }
            } else {
                if (enterNewPwd.length() > 0) {
                    errorView.setText(getString(StringResourceIds.new_password_characters));
                } else {
                    errorView.setText(getString(StringResourceIds.please_enter_new_password));
                }
            }

        } else {
            if (oldPassword.length() > 0) {
                errorView.setText(getString(StringResourceIds.password_characters_between));
            } else {
                errorView.setText(getString(StringResourceIds.please_enter_old_password));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == changeButton) {
            if (isFormValid()) {
                String oldPassword = oldPasswordField.getText().toString();
                String enterNewPwd = newPasswordField.getText().toString();
                String newConfirmPassword = confirmPasswordField.getText().toString();
                // isFormValid has already made new equal to confirm, so this amounts to old equals
                // new. For example, "secret1" in all three fields shows the same-password error
                // under the new field and sends no request.
                if (oldPassword.equals(enterNewPwd) && oldPassword.equals(newConfirmPassword)) {
                    newPasswordErrorView.setVisibility(View.VISIBLE);
                    newPasswordErrorView.setText(getString(StringResourceIds.new_password_same_old_password));
                    newPasswordField.requestFocus();
                } else {
                    // The loading indicator is shown before the request is enqueued.
                    showLoading(getString(StringResourceIds.loading));
                    // The token is read once and used twice: inside the request body and as the
                    // separate auth argument of the call.
                    String authToken = AIOApplication.getLoginAuthToken(activity);
                    ChangePwdRequestData requestData = new ChangePwdRequestData(
                            oldPasswordField.getText().toString(),
                            newPasswordField.getText().toString(),
                            confirmPasswordField.getText().toString(),
                            authToken
                    );
                    apiRepository.apiService.changePassword(
                            activity.getResources().getString(StringResourceIds.aoi_server_api_key),
                            authToken,
                            requestData
                    ).enqueue(
                            new CallbackDispatcher(this, 14)
                    );
                }
            } else {
                showValidationError();
            }
        } else if (view == backButton || view == closeButton) {
            // Back and close both go straight to the superclass back handling.
            super.onBackPressed();
        }
    }
}
