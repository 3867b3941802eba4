package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.SendSasEmailOtpRequestData;
import com.rendanix.games.model.SendSasOtpRequestData;
import com.rendanix.games.util.AIOApplication;

import app.errors.ErrorResponseParser;

import retrofit2.Call;
import retrofit2.Response;

import app.callbacks.ActionCountDownTimer;
import app.callbacks.BooleanConstants;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import network.RetrofitClient;
import app.repository.ApiRepository;

/**
 * Pop-up dialog that presents a six-digit one-time password entry form for verifying a phone
 * number or e-mail address.
 *
 * <p>The dialog is inflated from {@code item_otp_verify_popup}; the six digit fields move focus
 * between each other, and the verify button is enabled only once every digit has been entered.
 */
public final class OtpVerifyDialog {
    /**
     * Comments below describe only behaviour visible in this class; OtpClickListener,
     * MultiModeTextWatcher and OtpRequestCallback are not shown.
     */
    public final Activity activity;
    public final String contact;
    public final int contactType;
    public final PayLaterHost listener;

    public final Dialog dialog;
    /**
     * Starts at 60 for each new dialog.
     */
    public int secondsLeft = 60;
    public ActionCountDownTimer callback;

    public final AppCompatEditText otpEdit1, otpEdit2, otpEdit3,
            otpEdit4, otpEdit5, otpEdit6;
    public final AppCompatTextView timerText, timerLabel, errorText;
    public final AppCompatButton verifyButton;
    public final FrameLayout otpFrame1, otpFrame2, otpFrame3,
            otpFrame4, otpFrame5, otpFrame6;
    public final AppCompatImageView backButton;
    public final ApiRepository repository;
    /** Set through setVerifyingEmail by hosts that verify an e-mail address. */
    public Boolean verifyingEmail = Boolean.FALSE;

    /**
     * Constructs the OTP verification dialog, links the six OTP character fields, sets listeners
     * on the verify button, resend label and back icon, and resolves the {@link ApiRepository}.
     *
     * @param activity    The host Activity; used to inflate the dialog layout and resolve the
     *                    {@link ApiRepository} from the {@link AIOApplication}.
     * @param contact     The phone number or e-mail address the OTP was sent to; displayed in
     *                    the dialog's subtitle text.
     * @param contactType 2 for a phone-number OTP, any other value for an e-mail OTP.
     * @param listener    Callback interface of the host.
     */
    public OtpVerifyDialog(Activity activity, String contact, int contactType, PayLaterHost listener) {
        this.activity = activity;
        this.contact = contact;
        this.contactType = contactType;
        this.listener = listener;

        // Inflating with a null parent drops the root view's layout parameters, so the window size
        // is set explicitly below.
        View view = activity.getLayoutInflater().inflate(LayoutIds.item_otp_verify_popup, null);
        dialog = new Dialog(activity);
        // The back key and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // A transparent window background leaves only the inflated layout's own drawables visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        backButton = view.findViewById(ViewIds.otp_back_iv);
        otpEdit1 = view.findViewById(ViewIds.otp1_et);
        otpEdit2 = view.findViewById(ViewIds.otp2_et);
        otpEdit3 = view.findViewById(ViewIds.otp3_et);
        otpEdit4 = view.findViewById(ViewIds.otp4_et);
        otpEdit5 = view.findViewById(ViewIds.otp5_et);
        otpEdit6 = view.findViewById(ViewIds.otp6_et);
        timerText = view.findViewById(ViewIds.otp_timer_tv);
        timerLabel = view.findViewById(ViewIds.label_txt_timer);
        errorText = view.findViewById(ViewIds.err_msg_tv);
        verifyButton = view.findViewById(ViewIds.verify_otp_btn);

        AppCompatTextView otpText = view.findViewById(ViewIds.enterotp_otp_tv);
        // Subtitle is the resource text, one space, then the contact exactly as passed in.
        String enterOTPMsg = activity.getResources().getString(StringResourceIds.enter_the_otp_sent) + " " + contact;
        otpText.setText(enterOTPMsg);

        otpFrame1 = view.findViewById(ViewIds.otp_fl1);
        otpFrame2 = view.findViewById(ViewIds.otp_fl2);
        otpFrame3 = view.findViewById(ViewIds.otp_fl3);
        otpFrame4 = view.findViewById(ViewIds.otp_fl4);
        otpFrame5 = view.findViewById(ViewIds.otp_fl5);
        otpFrame6 = view.findViewById(ViewIds.otp_fl6);

        // Fields are chained 1 to 6: typing moves forward and backspace moves back. The first
        // field has no previous field and the last has no next one.
        linkOtpField(otpEdit1, otpEdit2, null);
        linkOtpField(otpEdit2, otpEdit3, otpEdit1);
        linkOtpField(otpEdit3, otpEdit4, otpEdit2);
        linkOtpField(otpEdit4, otpEdit5, otpEdit3);
        linkOtpField(otpEdit5, otpEdit6, otpEdit4);
        linkOtpField(otpEdit6, null, otpEdit5);
        // Sets the button to match the fields' initial contents before any typing happens.
        updateVerifyButton();

        // The int picks the action inside OtpClickListener: 0 for the verify button, 1 for the
        // timer label, 2 for the back icon.
        verifyButton.setOnClickListener(new OtpClickListener(this, 0));
        timerLabel.setOnClickListener(new OtpClickListener(this, 1));
        backButton.setOnClickListener(new OtpClickListener(this, 2));

        // Resolve the ApiRepository from the top-level application's DI graph.
        repository = ((AIOApplication) activity.getApplication()).component.getApiRepository();
    }

    /**
     * Attaches a TextWatcher that advances to {@code nextEt} and a key listener that steps back
     * to {@code prevEt}.
     *
     * @param current  The OTP digit field to attach the listeners to.
     * @param nextEt   The field after {@code current}, or {@code null} for the last field.
     * @param prevEt   The field before {@code current}, or {@code null} for the first field.
     */
    public final void linkOtpField(AppCompatEditText current,
                                   AppCompatEditText nextEt,
                                   final AppCompatEditText prevEt) {
        current.addTextChangedListener(new MultiModeTextWatcher(0, this, nextEt));
        current.setOnKeyListener(new BackspaceFocusListener(current, prevEt));
    }

    /**
     * Checks whether all six OTP fields contain non-empty text and updates the verify button
     * accordingly. If every field is filled, the field borders are reset to the normal state via
     * {@link #setOtpState(Boolean)} and the button is enabled; otherwise the button is disabled.
     */
    public final void updateVerifyButton() {
        String otp1 = otpEdit1.getText().toString();
        String otp2 = otpEdit2.getText().toString();
        String otp3 = otpEdit3.getText().toString();
        String otp4 = otpEdit4.getText().toString();
        String otp5 = otpEdit5.getText().toString();
        String otp6 = otpEdit6.getText().toString();

        // Only emptiness is tested; the contents are not checked to be digits here.
        if (otp1.equals("") || otp2.equals("") || otp3.equals("") ||
                otp4.equals("") || otp5.equals("") || otp6.equals("")) {
            verifyButton.setEnabled(false);
        } else {
            // Once all six fields are filled, any earlier red borders and error label are cleared.
            setOtpState(true);
            verifyButton.setEnabled(true);
        }
    }

    /**
     * Resets all six OTP fields to empty, restores the normal (non-error) border appearance,
     * and moves keyboard focus back to the first field.
     */
    public final void resetOtpFields() {
        otpEdit1.setText("");
        otpEdit2.setText("");
        otpEdit3.setText("");
        otpEdit4.setText("");
        otpEdit5.setText("");
        otpEdit6.setText("");
        setOtpState(true);    // Restore normal border and hide the error label
        otpEdit1.requestFocus(); // Place cursor in the first field for the next attempt
    }

    /**
     * The constructor finds the views; this puts them in their opening state: empty fields with
     * normal borders, focus on the first field and the verify button disabled.
     */
    public final void initViews() {
        resetOtpFields();
        updateVerifyButton();
    }

    /**
     * Sets the click listeners as the constructor does (0 verify, 1 resend, 2 back). A view keeps
     * one click listener, so calling this again replaces them and adds none.
     */
    public final void initListeners() {
        verifyButton.setOnClickListener(new OtpClickListener(this, 0));
        timerLabel.setOnClickListener(new OtpClickListener(this, 1));
        backButton.setOnClickListener(new OtpClickListener(this, 2));
    }

    /**
     * Marks the dialog as checking an e-mail address (the host's view of it); which OTP endpoint
     * is called still follows {@link #contactType}.
     */
    public final void setVerifyingEmail(Boolean verifyingEmail) {
        this.verifyingEmail = verifyingEmail;
    }

    /**
     * Switches all six OTP field borders to the normal or the red error background and shows or
     * hides the {@code errorText} view to match.
     *
     * @param isValid {@code true} for the normal borders and a hidden error label;
     *                {@code false} for the red error borders and a visible error label.
     */
    public final void setOtpState(Boolean isValid) {
        // isValid must not be null, because unboxing a null Boolean throws NullPointerException.
        int frameBackground = isValid ? DrawableIds.otp_circle_bg : DrawableIds.otp_circle_red_bg;
        otpFrame1.setBackgroundResource(frameBackground);
        otpFrame2.setBackgroundResource(frameBackground);
        otpFrame3.setBackgroundResource(frameBackground);
        otpFrame4.setBackgroundResource(frameBackground);
        otpFrame5.setBackgroundResource(frameBackground);
        otpFrame6.setBackgroundResource(frameBackground);
        errorText.setVisibility(isValid ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a progress spinner and dispatches the OTP-send API call for the stored contact.
     * The endpoint depends on {@link #contactType} (phone vs. e-mail).
     */
    public final void sendOtp() {
        Activity context = activity;

        // Without a network connection, show the error instead of sending the request.
        if (!AIOApplication.isNetworkConnected(context)) {
            // Closes any progress dialog still open and returns without sending a request. Field
            // borders are left unchanged.
            AIOApplication.dismissProgressDialog();
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(context.getResources().getString(StringResourceIds.no_internet_err));
            return;
        }
        // Shown only after the connectivity check passes. showServerError and showVerifyError both
        // dismiss it.
        AIOApplication.showProgressDialog(context, "Sending OTP");

        String serverApiKey = context.getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(context);

        Call call;
        // Only the value 2 selects the phone endpoint; every other value, including 0, sends an
        // e-mail OTP.
        if (contactType == 2) {
            // ─── Phone-number OTP ───────────────────────────────────────────
            SendSasOtpRequestData requestData = new SendSasOtpRequestData(contact, getAppName());
            call = RetrofitClient.getClient().create(AIOServicesInterface.class).getSasOtp(serverApiKey, authToken, requestData);
        } else {
            // ─── E-mail OTP ─────────────────────────────────────────────────
            SendSasEmailOtpRequestData requestData = new SendSasEmailOtpRequestData(contact, getAppName());
            call = RetrofitClient.getClient().create(AIOServicesInterface.class).getSasEmailOtp(serverApiKey, authToken, requestData);
        }
        // The call is asynchronous, so sendOtp returns before any result arrives; OtpRequestCallback
        // receives the response.
        call.enqueue(new OtpRequestCallback(this, context, 0));
    }

    /**
     * Hides the progress spinner and displays a server-not-responding message on the dialog.
     *
     * @param otpDialog The dialog to show the message on.
     */
    public static void showServerError(OtpVerifyDialog otpDialog) {
        Context context = otpDialog.activity;
        AIOApplication.dismissProgressDialog();
        otpDialog.errorText.setVisibility(View.VISIBLE);
        otpDialog.errorText.setText(context.getResources().getString(StringResourceIds.server_not_responding));
    }

    /**
     * Displays an appropriate error message on the dialog's {@code errorText} view based on
     * the server's error response.
     *
     * <p>If the server returns the message {@code "Invalid OTP, Try Again."}, the
     * {@code invalid_otp} string resource is shown and the verify button and field borders are
     * switched to their error state. For all other messages, the server message is shown (or a
     * phone/e-mail fallback if the message is null or empty).
     *
     * @param otpDialog The dialog to show the message on.
     * @param response  The failed Retrofit response containing the server error body.
     */
    public static void showVerifyError(OtpVerifyDialog otpDialog, Response response) {
        Context context = otpDialog.activity;
        AIOApplication.dismissProgressDialog();
        AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
        // With no parsed body, the message is the non-empty server_not_responding text, so it is
        // shown in the generic branch below.
        String errMes = errorResponse != null
                ? errorResponse.getmMessage()
                : context.getResources().getString(StringResourceIds.server_not_responding);
        otpDialog.errorText.setVisibility(View.VISIBLE);
        // The match ignores case but requires the exact wording and punctuation; any other text
        // falls through to the generic branch.
        if (errMes != null && errMes.equalsIgnoreCase("Invalid OTP, Try Again.")) {
            // Specific message the server uses for a wrong code — show a localised text
            // and lock the verify button until the code is re-entered.
            otpDialog.errorText.setText(context.getResources().getString(StringResourceIds.invalid_otp));
            // Stays disabled until updateVerifyButton runs again with all six fields filled.
            otpDialog.verifyButton.setEnabled(false);
            otpDialog.setOtpState(false);     // Turn field borders red to indicate the error visually
        } else {
            // Generic fallback error — use the server message if available, else a local default.
            String fallback = context.getResources().getString(otpDialog.contactType == 2
                    ? StringResourceIds.invalid_ph_no_try_again : StringResourceIds.invalid_email_try_again);
            // An error body with a null or empty message shows the phone or e-mail fallback chosen
            // by contactType.
            otpDialog.errorText.setText(errMes == null || errMes.isEmpty() ? fallback : errMes);
        }
    }

    /**
     * Returns the application name included in OTP-send request bodies; empty when the
     * {@code BooleanConstants.purple} flag is set.
     *
     * @return The app name string included in OTP-send request bodies.
     */
    public static String getAppName() {
        if (BooleanConstants.purple) {
            return "";
        } else {
            return "ExampleGames";
        }
    }
}
