/*
 * Runs a six-box phone code screen and the password pane that can follow it. onCreate reads the
 * phone number and country code from the intent extras, then either asks the app's own server for
 * a code (when AIOApplication.isInitialized is true) or starts Firebase phone verification with a
 * 60-second auto-retrieval timeout. The six digit boxes share one text watcher and this class's
 * key listener, and the Verify button is enabled only while all six hold text. Verify either sends
 * the joined code to the server's verify endpoint or builds a credential from verificationId and
 * signs in through verifyCredential. Callback objects built with this activity and a numeric mode
 * handle each response, and openSignUpWithError and openSignUpToSetPassword return the user to
 * sign-up.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.ChangePwdRequestData;
import com.rendanix.games.model.ResetPwdRequestData;
import com.rendanix.games.model.SendSasOtpRequestData;
import com.rendanix.games.model.VerifySasOtpRequestData;
import com.rendanix.games.util.AIOApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;

import app.dispatch.CallbackDispatcher;

import app.compat.CompatDispatcher;

import app.signals.TaskDispatcher;

import app.callbacks.ActionCountDownTimer;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.PasswordToggleListener;
import app.callbacks.PhoneVerificationCallback;
import app.callbacks.StringResourceIds;
import app.callbacks.VerifyFieldWatcher;
import app.callbacks.VerifyPhoneCallback;
import app.callbacks.ViewIds;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import network.RetrofitClient;

import ub.b_2;
import ub.l_2;
import ub.m_2;
import ub.n_2;

public class VerifyPhoneActivity extends AIOActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * Joined to phoneNumber with no separator to form both the server username and the Firebase
     * number, e.g. "91" and "9876543210" give "919876543210".
     */
    public String countryCode;
    public static final int DEFAULT_INT = 0;
    /**
     * Reset to 60 by startResendCountdown, the same number of seconds as that timer's 60 000 ms
     * length.
     */
    public int resendCountdown = 60;
    /**
     * phoneNumber, promoCode and fromScreen come from the intent extras in onCreate;
     * fullPhoneNumber is assigned only in onCreate's connected Firebase branch and is reused by
     * resend.
     */
    public String phoneNumber,fromScreen, promoCode,fullPhoneNumber;
    public AppCompatTextView resendLabel, timerText;
    public AppCompatTextView errorMessage;
    /**
     * The six boxes are kept in order: onKey moves focus along this order and onClick joins their
     * text in it.
     */
    public AppCompatEditText otpDigit1;
    public AppCompatEditText otpDigit2;
    public AppCompatEditText otpDigit3;
    public AppCompatEditText otpDigit4;
    public AppCompatEditText otpDigit5;
    public AppCompatEditText otpDigit6;
    /**
     * Each frame wraps one digit box; updateOtpBoxState switches all six between the normal and
     * the red background together.
     */
    public FrameLayout otpFrame1;
    public FrameLayout otpFrame2;
    public FrameLayout otpFrame3;
    public FrameLayout otpFrame4;
    public FrameLayout otpFrame5;
    public FrameLayout otpFrame6;
    public AppCompatButton verifyButton;
    public AppCompatTextView welcomeText, didntReceiveOtpText;
    public AppCompatTextView otpSentToText, enterOtpText, changeNumberText;
    public AppCompatImageView backButton;
    /**
     * Set to this in onCreate and used as the Context for network checks, resources, toasts and
     * launches.
     */
    public VerifyPhoneActivity activity;
    /**
     * Replaced on each startResendCountdown call with a fresh 60-second timer in mode 2.
     */
    public ActionCountDownTimer resendTimer;
    /**
     * onClick passes verificationId together with the typed code into the Firebase credential.
     */
    public String verificationId,savedOtp;
    /**
     * Created in onCreate before either Firebase start, since both starts fail their checkNotNull
     * without it.
     */
    public PhoneVerificationCallback callbacks;
    /**
     * Passed into the options on resend; the first request in onCreate passes null instead.
     */
    public n_2 resendToken;
    public b_2 authData;
    /**
     * Guard read by verifyCredential so that only one sign-in runs at a time; setProcessing clears
     * it.
     */
    public boolean verifying = false;
    // Set when the code was asked for from sign-up's "forgot password" (mode 3).
    public boolean setPassword;
    // The user signed in through phone auth, stored once the sign-in task succeeds.
    public vb.y_2 currentUser;

    // New password popup
    public View setPasswordPopup;
    public TextInputLayout newPasswordLayout, changePasswordLayout;
    public TextInputEditText newPasswordInput, confirmPasswordInput;
    public AppCompatTextView passwordErrorText;
    public AppCompatButton setupPasswordButton;
    public View otpPopup;
    /**
     * One watcher instance in mode 0 is attached to all six boxes at the end of onCreate.
     */
    public final VerifyFieldWatcher otpTextWatcher = new VerifyFieldWatcher(this, 0);

    /**
     * Shows the timer text, hides the "didn't receive" text and makes the resend label
     * unclickable, then starts a 60-second timer that ticks every 1000 ms. Nothing in this class
     * sets the label clickable again, so re-enabling it is left to the timer. It is static and
     * takes the activity, so code holding only the activity can call it.
     */
    public static void startResendCountdown(VerifyPhoneActivity activity) {
        activity.timerText.setVisibility(View.VISIBLE);
        activity.didntReceiveOtpText.setVisibility(View.GONE);
        activity.resendLabel.setText(activity.getString(StringResourceIds.resend_otp_in));
        activity.resendLabel.setClickable(false);
        activity.resendCountdown = 60;
        activity.resendTimer = new ActionCountDownTimer(activity, 60 * 1000, 1000, 2);
        activity.resendTimer.start();
    }

    /**
     * Builds a nine-character code: three uppercase letters followed by six characters drawn from
     * letters and digits, e.g. "KQZ" + "a7B0xP" gives "KQZa7B0xP". Each character is drawn with an
     * unseeded java.util.Random.
     */
    public static String generateRandomCode() {
        Random r = new Random();
        StringBuilder sb1 = new StringBuilder(3);
        String ALPHA_NUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < 3; i++) {
            char pro = ALPHA_NUM.charAt(r.nextInt(ALPHA_NUM.length()));
            sb1.append(pro);
        }
        StringBuilder sb = new StringBuilder(6);
        String ALPHA_NUM1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 6; i++) {
            char pro = ALPHA_NUM1.charAt(r.nextInt(ALPHA_NUM1.length()));
            sb.append(pro);
        }
        // Concatenating the first builder calls its toString, so the three-letter prefix always
        // comes first.
        return sb1 + sb.toString();
    }

    /**
     * Server path for requesting a code. With a network it shows a loading message, reads the API
     * key from resources and the stored login token, and sends countryCode + phoneNumber with a
     * fixed app name; VerifyPhoneCallback in mode 0 handles the reply. Without a network it
     * dismisses any loading and shows the no-internet error, so the same method serves both the
     * first request and resend.
     */
    public final void sendOtp() {
        if (AIOApplication.isNetworkConnected(this.activity)) {
            setLoadingMessage(getResources().getString(StringResourceIds.logging_in_progress));
            String xApiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
            String xAuthToken = AIOApplication.getLoginAuthToken(this.activity);


            String username = countryCode + phoneNumber;
            SendSasOtpRequestData sendSasOtpRequestData = new SendSasOtpRequestData(username, "Rendanix");

            RetrofitClient.getClient().create(AIOServicesInterface.class).getSasOtp(xApiKey, xAuthToken, sendSasOtpRequestData).enqueue(new VerifyPhoneCallback(this, this.activity,0));

        } else {
            dismissLoading();
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));

        }
    }

    /**
     * Any empty box disables Verify and dims it to half alpha. When all six are filled it also
     * calls updateOtpBoxState(true), which restores the normal backgrounds and hides the error,
     * clearing a red state left by an earlier short code.
     */
    public final void updateVerifyButton() {

        String strotpDigit1 = otpDigit1.getText().toString();
        String strotpDigit2 = otpDigit2.getText().toString();
        String strotpDigit3 = otpDigit3.getText().toString();
        String strotpDigit4 = otpDigit4.getText().toString();
        String strotpDigit5 = otpDigit5.getText().toString();
        String strotpDigit6 = otpDigit6.getText().toString();

        if (strotpDigit1.equals("") || strotpDigit2.equals("")
                || strotpDigit3.equals("")
                || strotpDigit4.equals("")
                || strotpDigit5.equals("")
                || strotpDigit6.equals("")) {
            this.verifyButton.setEnabled(false);
            this.verifyButton.setAlpha(0.5F);
        } else {
            updateOtpBoxState(true);
            this.verifyButton.setEnabled(true);
            this.verifyButton.setAlpha(1F);
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes Android reuse a SignUpActivity already on the back stack and
     * deliver this intent to it, removing the activities above it, this one included. The
     * change-number link passes an empty message.
     */
    public final void openSignUpWithError(String errorMsg) {

        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("showerror_key", errorMsg);
        AIOApplication.launchActivity(activity, intent);
    }

    /**
     * After a "forgot password" code the login only proves the phone: sign-up's password pane
     * (SignUpActivity.onNewIntent) sets the new password with this token, user id and name.
     */
    public final boolean openSignUpToSetPassword(String token, int userId, String userName) {
        // Returns false without launching anything unless onCreate read set_password as true, so
        // callers can tell from the result whether navigation happened.
        if (!setPassword) {
            return false;
        }
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("set_password", true);
        intent.putExtra("set_password_token", token);
        intent.putExtra("set_password_user_id", userId);
        intent.putExtra("set_password_user_name", userName);
        AIOApplication.launchActivity(activity, intent);
        return true;
    }

    /**
     * true means a normal state: every frame gets the plain circle and the error is hidden. false
     * paints all six frames red and shows errorMessage, whose text callers set before calling it,
     * e.g. onClick sets the enter-your-code message and then passes false.
     */
    public final void updateOtpBoxState(Boolean err) {
        if (err) {
            otpFrame1.setBackgroundResource(DrawableIds.otp_circle_bg);
            otpFrame2.setBackgroundResource(DrawableIds.otp_circle_bg);
            otpFrame3.setBackgroundResource(DrawableIds.otp_circle_bg);
            otpFrame4.setBackgroundResource(DrawableIds.otp_circle_bg);
            otpFrame5.setBackgroundResource(DrawableIds.otp_circle_bg);
            otpFrame6.setBackgroundResource(DrawableIds.otp_circle_bg);
            errorMessage.setVisibility(View.GONE);

        } else {
            otpFrame1.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            otpFrame2.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            otpFrame3.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            otpFrame4.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            otpFrame5.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            otpFrame6.setBackgroundResource(DrawableIds.otp_circle_red_bg);
            errorMessage.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The verifying flag drops repeat calls until setProcessing clears it, so a double tap starts
     * one sign-in. It shows a loading message, calls getInstance2 before reading the static
     * firebaseAuth, and sends completion to CompatDispatcher mode 18. Using the Activity overload
     * of addOnCompleteListener makes the Task API remove the listener when this activity stops.
     */
    public final void verifyCredential(l_2 credential) {
        if (!verifying) {
            verifying = true;
            showLoading(getResources().getString(StringResourceIds.verifying_otp));
            AIOApplication.getInstance2(this.activity);
            AIOApplication.firebaseAuth.c(credential).addOnCompleteListener(this, new CompatDispatcher(this, 18));
        }
    }


    @Override
    public final void onBackPressed() {
        // super finishes this activity first; the launch that follows then picks the screen to
        // return to.
        super.onBackPressed();
        Intent intent;
        // Compares fromScreen case-insensitively with sign-up's full class name; any other value
        // returns to SignInActivity.
        if (fromScreen.equalsIgnoreCase("com.rendanix.games.SignUpActivity")) {
            intent = new Intent(this.activity, SignUpActivity.class);
        } else {
            intent = new Intent(this.activity, SignInActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        AIOApplication.launchActivity(this.activity, intent);
    }

    @Override
    public void onClick(View v) {

        // Clicks are told apart by view identity, since the same listener is set on Verify, back,
        // resend, change-number and setup-password.
        if (v == verifyButton) {
            String strotpDigit1 = otpDigit1.getText().toString();
            String strotpDigit2 = otpDigit2.getText().toString();
            String strotpDigit3 = otpDigit3.getText().toString();
            String strotpDigit4 = otpDigit4.getText().toString();
            String strotpDigit5 = otpDigit5.getText().toString();
            String strotpDigit6 = otpDigit6.getText().toString();

            // The code is the six box texts in order; any empty box makes it shorter, e.g. five
            // filled boxes give length 5 and the error branch below.
            String code = strotpDigit1 + strotpDigit2 + strotpDigit3 + strotpDigit4 + strotpDigit5 + strotpDigit6;

            if (code.length() >= 6) {
                if (AIOApplication.isNetworkConnected(this.activity)) {

                    // The same flag onCreate uses to choose the server or the Firebase path.
                    if (AIOApplication.isInitialized) {
                        // The server receives the code as a number, e.g. "123456" becomes 123456.
                        int otpCode = Integer.parseInt(code);
                        if (AIOApplication.isNetworkConnected(this.activity)) {
                            showLoading(getResources().getString(StringResourceIds.verifying_otp));
                            String xApiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                            String xAuthToken = AIOApplication.getLoginAuthToken(this.activity);
                            String username = countryCode + phoneNumber;
                            // The request pairs the joined username and fixed app name with the
                            // numeric code; VerifyPhoneCallback in mode 1 handles the reply.
                            VerifySasOtpRequestData verifySasOtpRequestData = new VerifySasOtpRequestData(username, "Rendanix", otpCode);
                            RetrofitClient.getClient().create(AIOServicesInterface.class).VerifySasOtp(xApiKey, xAuthToken, verifySasOtpRequestData).enqueue(new VerifyPhoneCallback(this, this.activity,1));
                        } else {
                            dismissLoading();
                            errorMessage.setVisibility(View.VISIBLE);
                            errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));
                        }

                    } else {
                        // The Firebase credential pairs the verificationId stored for this session
                        // with the typed code.
                        l_2 credential = new l_2(true, this.verificationId, code, null, null);
                        if (AIOApplication.isNetworkConnected(this.activity)) {
                            verifyCredential(credential);
                        } else {
                            errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));
                            errorMessage.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));
                    errorMessage.setVisibility(View.VISIBLE);
                }

            } else {
                errorMessage.setText(getResources().getString(StringResourceIds.enter_your_otp_msg));
                errorMessage.setVisibility(View.VISIBLE);
                // A short code disables and dims Verify and marks every box red until all six are
                // filled again.
                this.verifyButton.setEnabled(false);
                this.verifyButton.setAlpha(0.5F);
                updateOtpBoxState(false);
            }


        } else if (v == backButton) {
            onBackPressed();
        } else if (v == resendLabel) {
            if (AIOApplication.isNetworkConnected(this.activity)) {
                if (AIOApplication.isInitialized) {
                    // Server path: sendOtp requests a new code with the same username.
                    sendOtp();

                } else {
                    // Firebase path: re-runs phone verification for the stored full number,
                    // passing resendToken into the options.
                    String number = this.fullPhoneNumber;
                    n_2 token = this.resendToken;
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    if (firebaseAuth == null) {
                        throw new NullPointerException("null reference");
                    }
                    Long timeout = 60L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Converting seconds to seconds leaves 60 unchanged, so the 0 to 120 range
                    // check below passes.
                    Long timeoutSeconds = timeUnit.convert(timeout.longValue(), timeUnit);
                    PhoneVerificationCallback verificationCallbacks = callbacks;
                    Preconditions.checkNotNull(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
                    Preconditions.checkNotNull(verificationCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
                    Executor executor = firebaseAuth.v;
                    if (timeoutSeconds.longValue() < 0L || timeoutSeconds.longValue() > 120L) {
                        throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                    }
                    // Throws if fullPhoneNumber is still null or empty, which is the case when
                    // onCreate had no network on the Firebase path.
                    Preconditions.checkNotEmpty(number, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                    m_2 options = new m_2(firebaseAuth, timeoutSeconds, verificationCallbacks, executor, number, this, token);
                    FirebaseAuth.i(options);
                    AIOApplication.showToast(this.activity, getResources().getString(StringResourceIds.code_resend));
                }
                // On both paths the six boxes are emptied, a resend loading message is shown and
                // the old error is hidden.
                otpDigit1.getText().clear();
                otpDigit2.getText().clear();
                otpDigit3.getText().clear();
                otpDigit4.getText().clear();
                otpDigit5.getText().clear();
                otpDigit6.getText().clear();
                showLoading(getResources().getString(StringResourceIds.resending_otp));
                errorMessage.setVisibility(View.GONE);
            } else {
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));
            }
        } else if (v == changeNumberText) {
            // Returns to sign-up with an empty error message so the number can be changed.
            openSignUpWithError("");
        } else if (v == setupPasswordButton) {
            // Call change password API
            if(AIOApplication.currentTier.equalsIgnoreCase("1")) {
                if (AIOApplication.isNetworkConnected(this.activity)) {
                    showLoading(getResources().getString(StringResourceIds.logging_in_progress));
                    Call changePwdApiCall;
                    if (AIOApplication.isInitialized) {
                        // Both reset requests carry the stored id token, username, user id and the
                        // new password; only the endpoint depends on isInitialized.
                        ResetPwdRequestData resetPwdRequestData = new ResetPwdRequestData(AIOApplication.getAuthResultUserIdToken(this.activity), AIOApplication.getUsername(this.activity), AIOApplication.getUserId(this.activity), newPasswordInput.getText().toString());
                        changePwdApiCall = this.apiRepository.apiService.sasResetPassword(this.activity.getResources().getString(StringResourceIds.aoi_server_api_key), resetPwdRequestData);
                    } else {
                        ResetPwdRequestData resetPwdRequestData = new ResetPwdRequestData(AIOApplication.getAuthResultUserIdToken(this.activity), AIOApplication.getUsername(this.activity), AIOApplication.getUserId(this.activity), newPasswordInput.getText().toString());
                        changePwdApiCall = this.apiRepository.apiService.resetPassword(this.activity.getResources().getString(StringResourceIds.aoi_server_api_key), resetPwdRequestData);
                    }
                    changePwdApiCall.enqueue(new CallbackDispatcher(this, 19));
                } else {
                    dismissLoading();
                    AIOApplication.showToast(this.activity, getResources().getString(StringResourceIds.no_internet_err));
                }
            }else{

                // The old password sent is the stored username reversed, e.g. "abc12" becomes
                // "21cba".
                String oldPwd = AIOApplication.getUsername(this.activity);
                 oldPwd = new StringBuilder(oldPwd).reverse().toString();
                 showLoading(getString(StringResourceIds.loading));
                 String newPwd = newPasswordInput.getText().toString();
                 String confirmPwd = confirmPasswordInput.getText().toString();
                 String xApiKey = this.activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                 String xAuthToken = AIOApplication.getLoginAuthToken(this.activity);
                 // The request carries both the new and the confirm values along with the login
                 // token, which is also sent as a header; TaskDispatcher mode 16 handles the
                 // reply.
                 ChangePwdRequestData changePwdRequestData = new ChangePwdRequestData(oldPwd, newPwd, confirmPwd, xAuthToken);
                 Call changePwdApiCall = this.apiRepository.apiService.changePassword(xApiKey, xAuthToken, changePwdRequestData);
                 changePwdApiCall.enqueue(new TaskDispatcher(this,16));
            }
        }
    }

    @Override
    public final void onFocusChange(View view, boolean z) {

    }

    /**
     * Marks whether a code is being verified; a failed sign-in clears it so the code can be
     * entered again.
     */
    public final void setProcessing(Boolean processing) {
        // Clearing the flag lets the next verifyCredential call start a new sign-in.
        verifying = processing;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: views and listeners are bound, callbacks is created, the first code
        // request starts, and the digit watchers are attached last.
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_verify_phone1);
        this.activity = this;
        setupLanguageSpinner(this.activity);
        Bundle extras = getIntent().getExtras();
        // Without extras the phone fields stay null, and the number shown below reads "null-null".
        if (extras != null) {
            phoneNumber = extras.getString("phonenokey");
            countryCode = extras.getString("countrycodekey");
            promoCode = extras.getString("promocode_key");
            fromScreen = extras.getString("fromscreen_key");
            setPassword = extras.getBoolean("set_password");
        }

        setPasswordPopup = findViewById(ViewIds.set_password_popup);
        newPasswordLayout = findViewById(ViewIds.new_pws_til);
        changePasswordLayout = findViewById(ViewIds.change_pws_til);
        newPasswordInput = findViewById(ViewIds.edt_enter_new_pwd);

        confirmPasswordInput = findViewById(ViewIds.edt_enter_confirm_pwd);
        passwordErrorText = findViewById(ViewIds.txt_err_pwd);
        setupPasswordButton = findViewById(ViewIds.btn_setup_pwd);
        otpPopup = findViewById(ViewIds.view_otp_popup);
        welcomeText = findViewById(ViewIds.welcome_otp_tv);
        changeNumberText = findViewById(ViewIds.changemno_otp_tv);
        enterOtpText = findViewById(ViewIds.enterotp_otp_tv);
        didntReceiveOtpText = findViewById(ViewIds.txt_did_you_receive_otp);

        otpFrame1 = findViewById(ViewIds.otp_fl1);
        otpFrame2 = findViewById(ViewIds.otp_fl2);
        otpFrame3 = findViewById(ViewIds.otp_fl3);
        otpFrame4 = findViewById(ViewIds.otp_fl4);
        otpFrame5 = findViewById(ViewIds.otp_fl5);
        otpFrame6 = findViewById(ViewIds.otp_fl6);

        changeNumberText.setOnClickListener(this);
        backButton = findViewById(ViewIds.btn_back_bg);
        backButton.setOnClickListener(this);
        otpDigit1 = findViewById(ViewIds.editText1);
        // Focus starts on the first box so typing begins there.
        otpDigit1.requestFocus();
        otpDigit2 = findViewById(ViewIds.editText2);
        otpDigit3 = findViewById(ViewIds.editText3);
        otpDigit4 = findViewById(ViewIds.editText4);
        otpDigit5 = findViewById(ViewIds.editText5);
        otpDigit6 = findViewById(ViewIds.editText6);
        timerText = findViewById(ViewIds.txt_timer);
        resendLabel = findViewById(ViewIds.label_txt_timer);
        verifyButton = findViewById(ViewIds.btn_verifyotp);
        otpSentToText = findViewById(ViewIds.txt_otpsenttomsg);
        errorMessage = findViewById(ViewIds.err_msg);
        resendLabel.setOnClickListener(this);
        otpDigit1.setOnFocusChangeListener(this);
        otpDigit2.setOnFocusChangeListener(this);
        otpDigit3.setOnFocusChangeListener(this);
        otpDigit4.setOnFocusChangeListener(this);
        otpDigit5.setOnFocusChangeListener(this);
        otpDigit6.setOnFocusChangeListener(this);
        otpDigit1.setOnKeyListener(this);
        otpDigit2.setOnKeyListener(this);
        otpDigit3.setOnKeyListener(this);
        otpDigit4.setOnKeyListener(this);
        otpDigit5.setOnKeyListener(this);
        otpDigit6.setOnKeyListener(this);


        verifyButton.setOnClickListener(this);

        setupPasswordButton.setOnClickListener(this);

        // Created before the Firebase start below, whose checkNotNull on the callbacks would
        // otherwise throw.
        callbacks = new PhoneVerificationCallback(this);

        // Text watchers for the password fields
        newPasswordInput.addTextChangedListener(new VerifyFieldWatcher(this, 1));
        confirmPasswordInput.addTextChangedListener(new VerifyFieldWatcher(this, 2));

        // End icon click listeners for the password fields
        newPasswordLayout.setEndIconOnClickListener(new PasswordToggleListener(this, 0));
        changePasswordLayout.setEndIconOnClickListener(new PasswordToggleListener(this, 1));

        welcomeText.setText(getString(StringResourceIds.enter_the_code));
        // Shows the number as country code, a hyphen and the local number, e.g. "91-9876543210".
        otpSentToText.setText(countryCode + "-" + phoneNumber);
        enterOtpText.setText(getString(StringResourceIds.enter_otp));
        changeNumberText.setText(getString(StringResourceIds.change));

        didntReceiveOtpText.setText(getString(StringResourceIds.didnt_got_otp));
        resendLabel.setText(getString(StringResourceIds.resend_otp_in));
        verifyButton.setText(getString(StringResourceIds.verify_and_login));

        // The server path sends the code through sendOtp; otherwise Firebase verification starts
        // here, and only when a network is present.
        if (AIOApplication.isInitialized) {
            sendOtp();

        }else {
            if (AIOApplication.isNetworkConnected(this.activity)) {
                Log.d("com.rendanix.games.VerifyPhoneActivity", "Register Country code - " +   Locale.getDefault().getDisplayCountry()+"---Register Country code--"+countryCode);
                String number = countryCode + phoneNumber;
                // Stored so that resend can reuse the same number.
                fullPhoneNumber = number;
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                if (firebaseAuth == null) {
                    throw new NullPointerException("null reference");
                }
                Long timeout = 60L;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Long timeoutSeconds = timeUnit.convert(timeout.longValue(), timeUnit);
                PhoneVerificationCallback verificationCallbacks = callbacks;
                Preconditions.checkNotNull(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
                Preconditions.checkNotNull(verificationCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
                Executor executor = firebaseAuth.v;
                if (timeoutSeconds.longValue() < 0L || timeoutSeconds.longValue() > 120L) {
                    throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                }
                Preconditions.checkNotEmpty(number, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                // null is passed where resend passes resendToken, since no earlier request exists
                // yet.
                m_2 options = new m_2(firebaseAuth, timeoutSeconds, verificationCallbacks, executor, number, this, null);
                FirebaseAuth.i(options);
                showLoading(getResources().getString(StringResourceIds.sending_verification_code));
                errorMessage.setVisibility(View.GONE);
            } else {
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setText(getResources().getString(StringResourceIds.no_internet_err));
            }
        }

        // All six boxes share the single mode-0 watcher.
        otpDigit1.addTextChangedListener(otpTextWatcher);
        otpDigit2.addTextChangedListener(otpTextWatcher);
        otpDigit3.addTextChangedListener(otpTextWatcher);
        otpDigit4.addTextChangedListener(otpTextWatcher);
        otpDigit5.addTextChangedListener(otpTextWatcher);
        otpDigit6.addTextChangedListener(otpTextWatcher);

        // The boxes are empty at this point, so Verify starts disabled at half alpha.
        updateVerifyButton();

    }

    /**
     * Moves focus to the next or previous OTP box when a key is released.
     */

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int idx = keyCode;
        // Only key-up events are handled, and Back is excluded so it still reaches onBackPressed.
        // Down events and other views return false, so they keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode != KeyEvent.KEYCODE_BACK) {
            if (v == otpDigit1) {
                // Any key other than delete moves focus forward; delete on the first box has no
                // earlier box to go to.
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtFirstDigit Not Delete");
                    otpDigit2.requestFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtFirstDigit delete");
                }
                return true;
            }else if (v == otpDigit2) {
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtSecondDigit Not Delete");
                    otpDigit3.requestFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtSecondDigit delete");
                    otpDigit1.requestFocus();

                }
                return true;
            }else if (v == otpDigit3) {
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtThirdDigit Not Delete");
                    otpDigit4.requestFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtThirdDigit delete");

                    otpDigit2.requestFocus();
                }
                return true;
            }else if (v == otpDigit4) {
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtFourthDigit Not delete");
                    otpDigit5.requestFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtFourthDigit delete");
                    otpDigit3.requestFocus();
                }
                return true;
            }else if (v == otpDigit5) {
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtFifthDigit not delete");
                    otpDigit6.requestFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtFifthDigit delete");
                    otpDigit4.requestFocus();
                }
                return true;
            }else if (v == otpDigit6) {
                if (idx != KeyEvent.KEYCODE_DEL){
                    Log.d("OtpInput", "otpEdtSixthDigit not delete");
                    // A non-delete key on the last box clears focus instead of moving on.
                    otpDigit6.clearFocus();
                }else
                {
                    Log.d("OtpInput", "otpEdtSixthDigit delete");
                    otpDigit5.requestFocus();
                }
                return true;
            }
        }

        return false;
    }


}
