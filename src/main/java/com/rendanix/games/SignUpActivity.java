/*
 * Drives one screen that switches between four modes (sign-up, login by OTP, login by password,
 * and set or forgot password) by changing which views of a single layout are visible. setMode
 * clears errors, shows the views for the chosen mode and calls updateContinueButtonState, which
 * enables the buttons from the phone input and the isEmailValid and isPasswordValid flags. onClick
 * routes every registered control. Continue either sends a request through apiRepository with a
 * callback object or opens the password pane. The change-password button then sends a registration
 * when isOtpVerified is true and a password reset when it is false. onNewIntent can put an error
 * message or reset credentials into the same instance.
 */
package com.rendanix.games;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.FieldFocusListener;
import app.callbacks.FieldTextWatcher;
import app.callbacks.LayoutIds;
import app.callbacks.PromoCodeCallback;
import app.callbacks.SignUpClickListener;
import app.callbacks.SignUpResponseCallback;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.dispatch.CallbackDispatcher;
import app.signals.TaskDispatcher;
import app.util.delegate.TypedDelegate;
import androidx.core.app.ActivityCompat;

import errors.ErrorThrower;

import app.repository.ApiRepository;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.AIOApplyPromoCodeResponse;
import com.rendanix.games.model.JoshRegisterRequestData;
import com.rendanix.games.model.LoginPwdRequestData;
import com.rendanix.games.model.ResetPwdRequestData;
import com.rendanix.games.util.AIOApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import com.hbb20.CountryCodePicker.Language;

import deeplink.DeepLinkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;

import androidx.core.content.ContextCompat;

import network.RetrofitClient;

import logging.Logger2;

/**
 * Sign up UI with phone/email, OTP, and password flows.
 */
public class SignUpActivity extends AIOActivity implements View.OnClickListener {

    /**
     * Mode 0 is sign-up; onCreate passes this to setMode once all views are bound.
     */
    public static final int INITIAL_MODE = 0;

    public TextView emailError;
    public TextView passwordError;
    public TextView passwordErrorLabel;
    public TextView couponError, changePwdTitle, forgotPwdTitle, forgotPwdSubtitle;
    /**
     * Holds 0 to 3 as described on setMode; onClick and updateContinueButtonState branch on it.
     */
    public int currentMode = INITIAL_MODE;
    public int resetUserId;
    /**
     * In the shown code these are filled only from the "set_password" extras in onNewIntent, and
     * they are sent in the ResetPwdRequestData built when the change-password button is pressed
     * while isOtpVerified is false.
     */
    public String resetToken, resetUserName;
    public TextInputEditText loginPasswordInput, newPasswordInput, confirmPasswordInput;
    public EditText emailInput, phoneNumberInput, promoCodeInput;
    public CountryCodePicker countryCodePicker;
    public Button continueLoginButton, changePasswordButton, continueSignupButton, loginWithPasswordButton;
    public AppCompatButton loginWithOtpButton;
    public TextView switchModeText, applyCouponButton, setPasswordLink;
    public AppCompatImageView passwordToggleIcon;
    public RelativeLayout passwordLayout;
    public TextInputLayout newPasswordLayout, changePasswordLayout;
    public TextView loginErrorText, welcomeLoginText;
    public View signupPopupView, changePwdPopupView;
    /**
     * Reference to this activity, assigned at the start of onCreate and null before it.
     */
    public SignUpActivity activityContext;
    public ImageView closeSignupButton, closeChangePwdButton;
    /**
     * Starts false, so in sign-up mode the continue button stays disabled until this becomes true,
     * whatever the phone field holds.
     */
    public boolean isEmailValid = false;
    public boolean isPasswordValid;
    public boolean isResetMode;
    public boolean isCouponApplied = false;
    /**
     * True while the password pane belongs to the sign-up flow; it decides what back and the close
     * button do, and whether the change-password button registers or resets.
     */
    public boolean isOtpVerified = false;
    public AIOApplyPromoCodeResponse promoCodeResponse;

    /**
     * Leaves the password pane for the main pane, clearing both new-password fields and
     * isOtpVerified before the message is shown in loginErrorText.
     */
    public static void resetAndShowError(SignUpActivity activity, String message) {
        activity.isOtpVerified = false;
        activity.newPasswordInput.setText("");
        activity.confirmPasswordInput.setText("");
        activity.passwordError.setVisibility(View.GONE);
        activity.changePwdPopupView.setVisibility(View.GONE);
        activity.signupPopupView.setVisibility(View.VISIBLE);
        activity.showLoginError(message);
    }

    /**
     * Compares the exact input-type value, so only a field whose type is exactly text plus hidden
     * password becomes visible; any other type, including the visible one, goes back to hidden
     * with the show icon.
     */
    public static void togglePasswordVisibility(SignUpActivity activity, TextInputEditText editText, TextInputLayout textInputLayout) {
        if (editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            textInputLayout.setEndIconDrawable(DrawableIds.hide_password_icon);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            textInputLayout.setEndIconDrawable(DrawableIds.show_password_icon);
        }
        // Puts the cursor back at the end of the text after the input type has changed.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Activity ka UI update karne ke liye method.
     */
    public static void updatePasswordValidation(SignUpActivity activity, int newPassLength, int confirmPassLength) {
        // Lengths come in as arguments while equality is checked on the field text; for example
        // new "abc123" with confirm "abc12" passes the 6 to 25 length check, fails the match, and
        // confirmPassLength 5 selects the mismatch message.
        String newPass = activity.newPasswordInput.getText().toString();
        String confirmPass = activity.confirmPasswordInput.getText().toString();

        // Condition 1: Perfect valid state (length 6-25 hai aur match bhi ho raha hai).
        if (newPassLength > 5 && newPassLength < 26 && newPass.equals(confirmPass)) {
            activity.changePasswordButton.setEnabled(true);
            activity.changePasswordButton.setAlpha(1.0f);
            activity.passwordError.setVisibility(View.GONE);
        }
        // Condition 2: Regular State (reject karo lekin reason dikhao).
        else {
            activity.changePasswordButton.setEnabled(false);
            activity.changePasswordButton.setAlpha(0.5f);

            // The length message wins over the mismatch message: new "abc" shows it whatever the
            // confirm field holds, while new "abcdef" with an empty confirm field hides the error
            // but keeps the button disabled.
            if (newPassLength < 6 || newPassLength > 25) {
                activity.passwordError.setVisibility(View.VISIBLE);
                activity.passwordError.setText(activity.getString(StringResourceIds.password_characters));

            } else if (confirmPassLength > 0) {
                // User dono field bhar chuka hai lekin text match nahi ho raha.
                activity.passwordError.setVisibility(View.VISIBLE);
                activity.passwordError.setText(activity.getString(StringResourceIds.password_do_not_match));

            } else {
                // User abhi bhi naya password type hi kar raha hai.
                activity.passwordError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hide the login error UI.
     */
    public final void hideLoginError() {
        loginErrorText.setVisibility(View.GONE);
    }

    /**
     * Check if the entered phone number meets country-specific rules.
     */
    public final boolean isPhoneValid() {
        // The match is on the picker's country name string; the fixed number is accepted only
        // together with code "91", even when the picker rejects it.
        if ("India".equals(countryCodePicker.getSelectedCountryName())) {
            // Valid per picker, or the fixed number 1111111111 with code +91
            return countryCodePicker.isValidFullNumber() || ("91".equalsIgnoreCase(countryCodePicker.getSelectedCountryCode()) && "1111111111".equals(phoneNumberInput.getText().toString()));

        } else {
            // Outside that branch, any input exactly 15 characters long counts as valid even if
            // the picker's full-number check fails.
            return countryCodePicker.isValidFullNumber() || phoneNumberInput.length() == 15;
        }
    }

    /**
     * Switch View Mode: 0 sign up, 1 login with OTP, 2 login with password, 3 set/forgot password.
     */
    public final void setMode(int currentMode) {
        // Every mode change also clears isOtpVerified and brings back the main pane, so switching
        // modes abandons an open password pane.
        this.currentMode = currentMode;
        this.isResetMode = currentMode == 3;
        this.isOtpVerified = false;
        signupPopupView.setVisibility(View.VISIBLE);
        changePwdPopupView.setVisibility(View.GONE);
        emailError.setVisibility(View.GONE);
        hideLoginError();
        couponError.setVisibility(View.GONE);
        passwordErrorLabel.setVisibility(View.GONE);
        passwordError.setVisibility(View.GONE);
        final boolean isSignUp = this.currentMode == 0;
        final boolean isLoginWithOTP = this.currentMode == 1;
        final boolean isLoginWithPassword = this.currentMode == 2;
        final boolean isSetPasswordMode = this.currentMode == 3;

        emailInput.setVisibility(isSignUp ? View.VISIBLE : View.GONE);
        passwordLayout.setVisibility(isLoginWithPassword ? View.VISIBLE : View.GONE);
        setPasswordLink.setVisibility(isLoginWithPassword ? View.VISIBLE : View.GONE);
        welcomeLoginText.setVisibility(isSetPasswordMode ? View.GONE : View.VISIBLE);
        // Modes 1 and 2 share the welcome-back text; in mode 3 the view is hidden anyway.
        welcomeLoginText.setText(isSignUp ? getString(StringResourceIds.welcome) : getString(StringResourceIds.welcome_back_login));
        forgotPwdTitle.setVisibility(isSetPasswordMode ? View.VISIBLE : View.GONE);
        forgotPwdSubtitle.setVisibility(isSetPasswordMode ? View.VISIBLE : View.GONE);
        // Mode 2 uses its own login button. Modes 0, 1 and 3 share the continue button, and mode 3
        // gets the OTP label as well.
        if (isLoginWithPassword) {
            continueSignupButton.setVisibility(View.GONE);
            continueLoginButton.setVisibility(View.VISIBLE);
        } else {
            continueSignupButton.setVisibility(View.VISIBLE);
            continueLoginButton.setVisibility(View.GONE);
            continueSignupButton.setText(getString((isSignUp) ? StringResourceIds.sign_up : StringResourceIds.login_with_otp));
        }
        loginWithPasswordButton.setVisibility(isLoginWithOTP ? View.VISIBLE : View.GONE);
        loginWithOtpButton.setVisibility(isLoginWithPassword ? View.VISIBLE : View.GONE);
        // Mode 3 has no switch link; the other modes offer a jump to the opposite flow.
        if (isSignUp) {
            switchModeText.setVisibility(View.VISIBLE);
            setSwitchModeText(StringResourceIds.already_have_account, StringResourceIds.login);

        } else if (isLoginWithOTP || isLoginWithPassword) {
            switchModeText.setVisibility(View.VISIBLE);
            setSwitchModeText(StringResourceIds.dont_have_account, StringResourceIds.sign_up);

        } else {
            switchModeText.setVisibility(View.GONE);
        }
        // Called last because the rule for enabling buttons depends on the mode just set.
        updateContinueButtonState();
    }

    /**
     * Set the text content for the switch mode link.
     */
    public final void setSwitchModeText(int text1, int text2) {
        // Builds "prompt action" with one space and colours and bolds only the action part; for
        // example, a nine-character prompt gives a span from index 10 to the full length.
        String prompt = getString(text1) + " ";
        String action = getString(text2);
        SpannableString spannable = new SpannableString(prompt + action);
        int start = prompt.length();
        int end = spannable.length();
        int color = getResources().getColor(ColorIds.fresh_green);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        switchModeText.setText(spannable);
    }

    /**
     * Display the login error message.
     */
    public final void showLoginError(String message) {
        loginErrorText.setTextColor(getResources().getColor(ColorIds.error_clr));
        loginErrorText.setText(message);
        loginErrorText.setVisibility(View.VISIBLE);
    }

    /**
     * Show promo code application result.
     */
    public final void showCouponMessage(String message, boolean isSuccess) {
        // Hides the keyboard first so the message is not covered; green marks success and the
        // error colour marks failure.
        hideKeyboard();
        couponError.setTextColor(getResources().getColor((isSuccess) ? ColorIds.light_green : ColorIds.error_clr));
        couponError.setText(message);
        couponError.setVisibility(View.VISIBLE);
    }

    /**
     * Enable/disable login button based on validation.
     */
    public final void updateLoginButtonState() {
        // Needs both a valid phone and isPasswordValid. updateContinueButtonState calls this
        // method, so both buttons are refreshed together.
        boolean enabled = isPhoneValid() && isPasswordValid;
        continueLoginButton.setEnabled(enabled);
        continueLoginButton.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Enable/disable primary action button depending on mode.
     */
    public final void updateContinueButtonState() {
        // Sign-up needs a valid email and phone; modes 1 to 3 need only the phone.
        boolean enabled = (currentMode == 0) ? isEmailValid && isPhoneValid() : isPhoneValid();
        continueSignupButton.setEnabled(enabled);
        continueSignupButton.setAlpha(enabled ? 1.0f : 0.5f);
        updateLoginButtonState();
    }

    /**
     * Handle back navigation to close the password change pane first.
     */
    @Override
    public final void onBackPressed() {
        // While the password pane is open, back behaves like its close button and returns to the
        // main pane instead of leaving the screen.
        if (isOtpVerified) {
            closeChangePwdButton.callOnClick();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handle clicks across all buttons and controls.
     */
    @Override
    public void onClick(View view) {
        // Checks run in order: country code, phone, then modes 1 and 3 send a request, and mode 0
        // goes on to the email and promo checks. Mode 2 hides this button, so the later branches
        // serve only sign-up.
        if (view == continueSignupButton) {
            // A country code of "0" is treated as no country picked.
            if ("0".equalsIgnoreCase(countryCodePicker.getSelectedCountryCode())) {
                showLoginError(getString(StringResourceIds.select_countrycode_errmsg));
                return;
            } else if (!isPhoneValid()) {
                showLoginError(getString(StringResourceIds.invalid_ph_no_try_again));
                return;
            } else if (currentMode == 1 || currentMode == 3) {
                // Without a network, the loading dialog is dismissed and the error is shown
                // instead of sending the request.
                if (AIOApplication.isNetworkConnected(activityContext)) {
                    showLoading(getResources().getString(StringResourceIds.sending_verification_code));
                    ApiRepository apiRepository = this.apiRepository;
                    SignUpActivity signUpActivity = activityContext;
                    String string = signUpActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    // The same key string is passed as both arguments, and SignUpResponseCallback
                    // with tag 0 handles the response.
                    apiRepository.apiService.getSasEnabled(string, string).enqueue(new SignUpResponseCallback(this, this.activityContext, 0));
                    return;
                }
                dismissLoading();
                showLoginError(getResources().getString(StringResourceIds.no_internet_err));
                return;
            } else if (!isEmailValid) {
                String string2 = getString(StringResourceIds.invalid_email_try_again);
                this.emailError.setText(string2);
                this.emailError.setVisibility(View.VISIBLE);
                return;
            } else if (promoCodeInput.getText().toString().trim().isEmpty() || this.isCouponApplied) {
                hideKeyboard();
                isOtpVerified = true;
                newPasswordInput.setText("");
                confirmPasswordInput.setText("");
                passwordError.setVisibility(View.GONE);
                // Stays disabled until updatePasswordValidation sees a valid matching pair.
                changePasswordButton.setEnabled(false);
                changePasswordButton.setAlpha(0.5f);
                this.signupPopupView.setVisibility(View.GONE);
                this.changePwdPopupView.setVisibility(View.VISIBLE);
                this.changePwdTitle.setText(this.activityContext.getResources().getString(StringResourceIds.setup_password));
                return;
            } else {
                showCouponMessage(getString(StringResourceIds.coupon_not_applied), false);
                return;
            }
        } else if (view == applyCouponButton) {
            if (!AIOApplication.isNetworkConnected(activityContext)) {
                // Clears the applied flag, so the registration will not include the typed code.
                isCouponApplied = false;
                showCouponMessage(getString(StringResourceIds.no_internet_err), false);
            } else {
                showLoading(getString(StringResourceIds.applying_coupon));
                // Builds a service from RetrofitClient instead of apiRepository and sends the
                // login auth token with the code; PromoCodeCallback handles the result.
                RetrofitClient.getClient().create(AIOServicesInterface.class).applyAndValidateSingupPromoCode(getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(activityContext), ErrorThrower.textOf(promoCodeInput)).enqueue(new PromoCodeCallback(this));
            }
        } else if (view != changePasswordButton) {
            if (view == closeSignupButton) {
                // Calls the superclass directly, so the close button leaves the screen without the
                // password-pane check in onBackPressed.
                super.onBackPressed();
            } else if (view == closeChangePwdButton) {
                // In the sign-up password step, close returns to the main pane and keeps what was
                // typed; in the reset pane opened by onNewIntent, it resets the screen to sign-up
                // mode.
                if (isOtpVerified) {
                    isOtpVerified = false;
                    changePwdPopupView.setVisibility(View.GONE);
                    signupPopupView.setVisibility(View.VISIBLE);
                } else {
                    setMode(0);
                }
            } else if (view == loginWithPasswordButton) {
                setMode(2);
            } else if (view == loginWithOtpButton) {
                setMode(1);
            } else if (view == switchModeText) {
                // From any mode other than sign-up this goes to sign-up; from sign-up it goes to
                // OTP login.
                setMode((0 != currentMode) ? 0 : 1);
            } else if (view == setPasswordLink) {
                setMode(3);
            } else if (view == continueLoginButton) {
                if (AIOApplication.isNetworkConnected(activityContext)) {
                    hideLoginError();
                    showLoading(getResources().getString(StringResourceIds.logging_in_progress));
                    ApiRepository apiRepository2 = this.apiRepository;
                    // Builds the number as "+" plus the trimmed code plus the raw field text, for
                    // example "91" and "9876543210" give "+919876543210"; unlike the registration
                    // path, the number itself is not trimmed.
                    String newPassword2 = "+" + countryCodePicker.getSelectedCountryCode().trim() + phoneNumberInput.getText().toString();
                    String newPassword3 = loginPasswordInput.getText().toString();
                    SignUpActivity signUpActivity2 = activityContext;
                    String string3 = signUpActivity2.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String fingerprintRequestId = AIOApplication.getFingerprintRequestId(signUpActivity2);
                    String secondFingerprintRequestId = AIOApplication.getSecondFingerprintRequestId(signUpActivity2);
                    String uniqueAdId = AIOApplication.getUniqueAdId(signUpActivity2);
                    LoginPwdRequestData loginPwdRequestData = new LoginPwdRequestData(newPassword2, newPassword3);
                    // The fingerprint ids and ad id are read from AIOApplication and sent with the
                    // credentials; TypedDelegate with tag 15 handles the response.
                    apiRepository2.apiService.loginWithPassword(string3, fingerprintRequestId, secondFingerprintRequestId, uniqueAdId, loginPwdRequestData).enqueue(new TypedDelegate(this, 15));
                    return;
                }
                dismissLoading();
                AIOApplication.showToast(activityContext, getResources().getString(StringResourceIds.no_internet_err));
            }

        } else if (isOtpVerified) {
            // Change-password in the sign-up step submits the whole registration.
            if (!AIOApplication.isNetworkConnected(activityContext)) {
                AIOApplication.showToast(activityContext, getString(StringResourceIds.no_internet_err));
                return;
            }

            showLoading(getString(StringResourceIds.logging_in_progress));

            String phoneNumber = "+" + countryCodePicker.getSelectedCountryCode().trim() + phoneNumberInput.getText().toString().trim();
            String email = ErrorThrower.textOf(emailInput);
            String pass = newPasswordInput.getText().toString();

            // The coupon is sent only when it was applied; otherwise an empty string goes in its
            // place.
            String coupon = "";
            if (isCouponApplied) {
                coupon = ErrorThrower.textOf(promoCodeInput);
            }

            String apiKey = getString(StringResourceIds.aoi_server_api_key);
            String randomCode = VerifyPhoneActivity.generateRandomCode();
            JoshRegisterRequestData registerRequestData = new JoshRegisterRequestData(true, phoneNumber, randomCode, pass, email, coupon);
            // Attach deep link parameters as UTM data; "stag" is also sent on its own
            if (AIOApplication.paramMap != null) {
                HashMap utmData = new HashMap<>();
                for (String key : (Set<String>) AIOApplication.paramMap.keySet()) {
                    if (key != null && AIOApplication.paramMap.get(key) != null) {
                        utmData.put(key, AIOApplication.paramMap.get(key));
                        if (key.equalsIgnoreCase("stag")) {
                            registerRequestData.setStag(AIOApplication.paramMap.get(key).toString());
                        }
                    }
                }
                registerRequestData.setUtm_data(utmData);
            }
            // TaskDispatcher with tag 14 handles the sign-up response.
            apiRepository.apiService.SASEmailPhoneSignup(apiKey, registerRequestData).enqueue(new TaskDispatcher(this, 14));
        } else {
            // Reset path: it uses the token, user name and id from onNewIntent, and
            // AIOApplication.isInitialized picks one of two endpoints, both taking the same
            // request data and callback tag 17.
            if (AIOApplication.isNetworkConnected(activityContext)) {
                showLoading(getResources().getString(StringResourceIds.logging_in_progress));
                if (AIOApplication.isInitialized) {
                    ApiRepository apiRepository3 = this.apiRepository;
                    String string5 = this.resetToken;
                    String str2 = this.resetUserName;
                    int userId = this.resetUserId;
                    String newPassword = newPasswordInput.getText().toString();
                    SignUpActivity signUpActivity3 = activityContext;
                    String string7 = signUpActivity3.getResources().getString(StringResourceIds.aoi_server_api_key);
                    ResetPwdRequestData requestData = new ResetPwdRequestData(string5, str2, userId, newPassword);
                    apiRepository3.apiService.sasResetPassword(string7, requestData).enqueue(new CallbackDispatcher(this, 17));
                    return;
                }
                ApiRepository apiRepository4 = this.apiRepository;
                String string8 = this.resetToken;
                String str3 = this.resetUserName;
                int i = this.resetUserId;
                String newPassword = newPasswordInput.getText().toString();
                SignUpActivity signUpActivity4 = activityContext;
                String string9 = signUpActivity4.getResources().getString(StringResourceIds.aoi_server_api_key);
                ResetPwdRequestData requestData = new ResetPwdRequestData(string8, str3, i, newPassword);
                apiRepository4.apiService.resetPassword(string9, requestData).enqueue(new CallbackDispatcher(this, 17));
                return;
            }
            dismissLoading();
            AIOApplication.showToast(activityContext, getResources().getString(StringResourceIds.no_internet_err));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(LayoutIds.activity_sign_up1);
        activityContext = this;
        setupLanguageSpinner(this);

        // Splits the query on "&" and each pair at its first "=" only. For example, "a=b=c&d"
        // yields key "a" with value "b=c" and skips "d"; a repeated key keeps its last value.
        // paramMap is replaced even when the query is empty.
        if (DeepLinkUtil.getDeepLink(activityContext) != null) {
            Logger2.log("DeepLink SP", DeepLinkUtil.getDeepLink(activityContext).toString());
            String deepLink = DeepLinkUtil.getDeepLink(activityContext).toString();

            HashMap params = new HashMap<>();

            try {
                Uri uri = Uri.parse(deepLink);
                String query = uri.getEncodedQuery();

                if (query != null) {
                    String[] pairs = query.split("&");
                    for (String pair : pairs) {
                        String[] keyValue = pair.split("=", 2);
                        if (keyValue.length == 2) {
                            // URLDecoder also turns "+" into a space; UTF-8 is always supported on
                            // Java, so the catch is not expected to run.
                            String key = URLDecoder.decode(keyValue[0], "UTF-8");
                            String value = URLDecoder.decode(keyValue[1], "UTF-8");
                            params.put(key, value);
                        }
                    }

                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            AIOApplication.paramMap = params;
        }

        loginWithOtpButton = findViewById(ViewIds.btn_login_with_otp);
        switchModeText = findViewById(ViewIds.txt_switch_mode);
        signupPopupView = findViewById(ViewIds.view_signup_popup);
        changePwdPopupView = findViewById(ViewIds.view_chg_pwd_popup);
        welcomeLoginText = findViewById(ViewIds.welcome_login_tv);
        loginErrorText = findViewById(ViewIds.emn_err_login_tv);
        LinearLayout editNumberLayout = findViewById(ViewIds.layout_edit_number_signup);
        setPasswordLink = findViewById(ViewIds.txt_set_password);
        changePwdTitle = findViewById(ViewIds.txt_title_change_pwd);
        forgotPwdTitle = findViewById(ViewIds.txt_title_forgot_pwd);
        forgotPwdSubtitle = findViewById(ViewIds.txt_subtitle_forgot_pwd);
        passwordError = findViewById(ViewIds.txt_err_pwd); // new/confirm password error textview
        passwordErrorLabel = findViewById(ViewIds.edt_pwd_err);  // password error view on password box
        countryCodePicker = findViewById(ViewIds.txt_countrycode);
        // The picker uses Portuguese only when the app language is exactly "pt"; every other
        // language gets English.
        String locale = (AIOApplication.getAppLanguage(this));
        if ("pt".equals(locale)) {
            countryCodePicker.changeDefaultLanguage(Language.PORTUGUESE);
        } else {
            countryCodePicker.changeDefaultLanguage(Language.ENGLISH);
        }
        emailInput = findViewById(ViewIds.edt_email);
        emailError = findViewById(ViewIds.txt_email_err);
        phoneNumberInput = findViewById(ViewIds.edt_phoneno);
        RelativeLayout promoCodeLayout = findViewById(ViewIds.promoCodeLayout);
        promoCodeInput = findViewById(ViewIds.etPromoCode);
        applyCouponButton = findViewById(ViewIds.tvApplyCoupon);
        couponError = findViewById(ViewIds.txt_coupon_errormsg);
        passwordLayout = findViewById(ViewIds.password_rl);
        passwordToggleIcon = findViewById(ViewIds.pass_show_iv);
        loginPasswordInput = findViewById(ViewIds.edt_txt_pwd);
        newPasswordLayout = findViewById(ViewIds.new_pws_til);
        changePasswordLayout = findViewById(ViewIds.change_pws_til);
        newPasswordInput = findViewById(ViewIds.edt_enter_new_pwd);
        confirmPasswordInput = findViewById(ViewIds.edt_enter_confirm_pwd);
        continueSignupButton = findViewById(ViewIds.btn_continuesignup);
        loginWithPasswordButton = findViewById(ViewIds.btn_login_with_pwd);
        continueLoginButton = findViewById(ViewIds.btn_continue_login);
        changePasswordButton = findViewById(ViewIds.btn_change_pwd);
        closeSignupButton = findViewById(ViewIds.btn_close_signup);
        closeChangePwdButton = findViewById(ViewIds.btn_close_change_pwd);

        // Linking the field lets the picker run the full-number check used by isPhoneValid; with
        // auto-formatting off, the field text stays as typed when it is joined into the phone
        // string.
        countryCodePicker.registerCarrierNumberEditText(phoneNumberInput);
        countryCodePicker.setNumberAutoFormattingEnabled(false);
        countryCodePicker.setOnClickListener(this);
        continueSignupButton.setOnClickListener(this);
        loginWithPasswordButton.setOnClickListener(this);
        loginWithOtpButton.setOnClickListener(this);
        switchModeText.setOnClickListener(this);
        continueLoginButton.setOnClickListener(this);
        changePasswordButton.setOnClickListener(this);
        setPasswordLink.setOnClickListener(this);
        closeSignupButton.setOnClickListener(this);
        closeChangePwdButton.setOnClickListener(this);
        applyCouponButton.setOnClickListener(this);
        // The country-change listener is a PromoCodeCallback, the same class that handles the
        // coupon response.
        countryCodePicker.setOnCountryChangeListener(new PromoCodeCallback(this));

        // Each text field gets a FieldTextWatcher tagged 0 to 5, and the email and phone fields
        // also get focus listeners tagged 0 and 1.
        emailInput.addTextChangedListener(new FieldTextWatcher(this, 0));
        emailInput.setOnFocusChangeListener(new FieldFocusListener(this, 0));
        phoneNumberInput.addTextChangedListener(new FieldTextWatcher(this, 1));
        phoneNumberInput.setOnFocusChangeListener(new FieldFocusListener(this, 1));
        promoCodeInput.addTextChangedListener(new FieldTextWatcher(this, 2));
        loginPasswordInput.addTextChangedListener(new FieldTextWatcher(this, 3));
        newPasswordInput.addTextChangedListener(new FieldTextWatcher(this, 4));
        confirmPasswordInput.addTextChangedListener(new FieldTextWatcher(this, 5));

        // The new-password and confirm-password end icons and the login password eye use
        // SignUpClickListener tags 0, 1 and 2.
        newPasswordLayout.setEndIconOnClickListener(new SignUpClickListener(this, 0));

        changePasswordLayout.setEndIconOnClickListener(new SignUpClickListener(this, 1));

        passwordToggleIcon.setOnClickListener(new SignUpClickListener(this, 2));
        checkFingerprintActivation(activityContext);
        // Runs after every view is bound, since setMode touches almost all of them.
        setMode(INITIAL_MODE);


        //Notification permission for Android 13 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the notification permission is requested only when it is not yet
            // granted; 1806 is the request code passed along.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1806);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Three cases: show a passed error, open the reset pane with credentials, or just clear
        // the error. In the reset case isOtpVerified is false, so change-password sends a reset
        // and close falls back to setMode(0).
        if (intent.hasExtra("showerror_key")) {
            // Show error message on login screen
            showLoginError(intent.getStringExtra("showerror_key"));

        } else if (intent.hasExtra("set_password")) {
            this.resetToken = intent.getExtras().getString("set_password_token");
            this.resetUserId = intent.getExtras().getInt("set_password_user_id");
            this.resetUserName = intent.getExtras().getString("set_password_user_name");
            isOtpVerified = false;
            this.signupPopupView.setVisibility(View.GONE);
            this.changePwdPopupView.setVisibility(View.VISIBLE);
        } else {
            hideLoginError();
        }
    }
}
