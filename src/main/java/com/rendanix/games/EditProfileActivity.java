/*
 * Edits the signed-in user's profile. onCreate binds the form, starts a profile fetch and, when
 * the launching intent carries a profile, fills the fields from it. One shared TextWatcher enables
 * the submit button and re-checks the CPF as fields change, and drops the email's verified state
 * when that address is edited. A submit compares each field with the loaded profile and sends only
 * changed values through ApiRepository. The verify button runs an emailed code check, and
 * submission is refused while that button is still enabled.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.repository.ApiRepository;

import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.JoshUpdateProfileRequest;
import com.rendanix.games.util.AIOApplication;

import tracking.EventTracker;

import app.startup.OtpVerifyDialog;

import java.util.Calendar;

import retrofit2.Call;

import app.callbacks.DatePickerClickListener;
import app.callbacks.EditProfileCallback;
import app.callbacks.LayoutIds;
import app.callbacks.PhoneNumberFormatWatcher;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import errors.ErrorThrower;

import logging.Logger2;

public class EditProfileActivity extends MainActivity implements View.OnClickListener {
    /**
     * Self-reference set in onCreate and used as the Context for toasts, resources and callbacks;
     * it is null until onCreate runs.
     */
    public EditProfileActivity activity;
    public ImageView backButton;
    public Button datePickerButton;
    public EditText dobField;
    public EditText emailField;
    public EditText phoneField;
    public EditText countryCodeField;
    public AppCompatButton submitButton;
    public AppCompatButton verifyButton;
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    public TextView errorView;
    public EditText usernameField;
    public EditText firstNameField;
    public EditText lastNameField;

    public TextView emailInputView;
    /**
     * Profile from the intent extra "user_profile". It is the baseline for the no-change check and
     * for the per-field diff on submit, and stays null when no such extra came.
     */
    public JoshProfileDetailsResponseData profile;
    public boolean emailVerified = false;
    /**
     * The address that passed the code check, or null; the shared watcher compares it with the
     * email field on every change.
     */
    private String verifiedEmail;
    public EditText governmentIdField;
    public TextView invalidCpfView;


    @Override
    public void onClick(View view) {
        // This click replaces this activity as the button's listener with a DatePickerClickListener
        // seeded with today's date and passes the click on to it. Calendar.MONTH is zero-based,
        // so January is 0.
        if (view == datePickerButton) {
            dobField = findViewById(ViewIds.edtDob);
            final Calendar cldr = Calendar.getInstance();
            int day = cldr.get(Calendar.DAY_OF_MONTH);
            int month = cldr.get(Calendar.MONTH);
            int year = cldr.get(Calendar.YEAR);

            DatePickerClickListener datePickerClickListener = new DatePickerClickListener(this, month, day, year);
            datePickerButton.setOnClickListener(datePickerClickListener);
            datePickerClickListener.onClick(view);


        } else if (view == backButton) {
            onBackPressed();
        } else if (view == submitButton) {
            String dob = ErrorThrower.textOf(dobField);
            String email = ErrorThrower.textOf(emailField);
            String username = ErrorThrower.textOf(usernameField);
            String firstName = ErrorThrower.textOf(firstNameField);
            String lastName = ErrorThrower.textOf(lastNameField);
            String govtId = ErrorThrower.textOf(governmentIdField);
            // This check uses case-sensitive equals and skips the trim. The per-field diff below
            // compares case-sensitively against trimmed text, so an edit that only changes
            // letter case is sent. With no profile loaded, this check is skipped.
            if (profile != null && (firstName.equals(profile.getmFirstName()) && lastName.equals(profile.getmLastname()) &&
                    email.equals(profile.getmEmail()) && dob.equals(profile.getmDateOfBirth()) &&
                    username.equals(profile.getmUserName()) && govtId.equals(profile.getGovernmentId()))) {
                AIOApplication.showToast(activity, getString(StringResourceIds.no_data_to_update));
            } else if (verifyButton.isEnabled()) {
                AIOApplication.showToast(activity, getString(StringResourceIds.please_verify_your_email_to_proceed));
            } else if (!firstNameField.getText().toString().isEmpty() &&
                    !lastNameField.getText().toString().isEmpty() &&
                    !emailField.getText().toString().isEmpty() &&
                    !dobField.getText().toString().isEmpty() &&
                    !governmentIdField.getText().toString().isEmpty() &&
                    invalidCpfView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.GONE);

                // Only values that differ from the loaded profile are sent; unchanged ones stay null
                String firstname = null, lastname = null, userName = null, DOB = null, govtID = null;

                // For each field, the value is sent when there is no profile or no stored value.
                // Otherwise it is sent only when it differs from the field's
                // trimmed text.
                if (profile == null || profile.getmFirstName() == null) {
                    firstname = ErrorThrower.textOf(firstNameField);
                } else {
                    if (!profile.getmFirstName().equals(firstNameField.getText().toString().trim()))
                        firstname = ErrorThrower.textOf(firstNameField);
                }
                if (profile == null || profile.getmLastname() == null) {
                    lastname = ErrorThrower.textOf(lastNameField);
                } else {
                    if (!profile.getmLastname().equals(lastNameField.getText().toString().trim()))
                        lastname = ErrorThrower.textOf(lastNameField);
                }
                if (profile == null || profile.getmUserName() == null) {
                    userName = ErrorThrower.textOf(usernameField);
                } else {
                    if (!profile.getmUserName().equals(usernameField.getText().toString().trim()))
                        userName = ErrorThrower.textOf(usernameField);
                }
                if (profile == null || profile.getmDateOfBirth() == null) {
                    DOB = ErrorThrower.textOf(dobField);
                } else {
                    if (!profile.getmDateOfBirth().equals(dobField.getText().toString().trim()))
                        DOB = ErrorThrower.textOf(dobField);
                }
                if (profile == null || profile.getGovernmentId() == null) {
                    govtID = ErrorThrower.textOf(governmentIdField);
                } else {
                    if (!profile.getGovernmentId().equals(governmentIdField.getText().toString().trim()))
                        govtID = ErrorThrower.textOf(governmentIdField);
                }

                // The email value is not passed in this request, nor the address, city, country,
                // gender, postal code and state that this screen does not edit. The government ID
                // is passed together with the "cpf" type.
                JoshUpdateProfileRequest updateProfileRequest = new JoshUpdateProfileRequest
                        (firstname,
                                lastname,
                                userName,
                                null,
                                null,
                                null,
                                DOB,
                                null,
                                null,
                                null,govtID
                        ,"cpf");

                // The update is sent with the server API key string resource and the stored login
                // token; EditProfileCallback gets this activity and 0, while the profile fetch
                // passes 1.
                ApiRepository repository = apiRepository;
                String api_key = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
                String loginToken = AIOApplication.getLoginAuthToken(activity);
                repository.apiService.updateProfile(api_key, loginToken, updateProfileRequest).enqueue(new EditProfileCallback(this, activity, 0));
            } else {
                // Reached when a required field is empty or invalidCpfView is showing; errorView
                // then stays visible until a later valid submit hides it.
                errorView.setVisibility(View.VISIBLE);
            }
        } else if (view == verifyButton) {
            // The raw, untrimmed text is both matched and captured for the success callback, so a
            // trailing space makes the pattern fail.
            final String emailToVerify = emailField.getText().toString();
            if (emailToVerify.matches(emailPattern)) {
                OtpVerifyDialog emailOtpVerifyDialog = new OtpVerifyDialog(this, emailToVerify, 1,
                        () -> {
                            // The captured address is remembered and the verify button is
                            // disabled, which lets a later submit pass the verification gate.
                            verifiedEmail = emailToVerify;
                            setVerifyState(true);
                        });
                // The dialog is prepared in this order: shown, views and listeners set up,
                // switched to email mode, and only then is the code sent.
                emailOtpVerifyDialog.dialog.show();
                emailOtpVerifyDialog.initViews();
                emailOtpVerifyDialog.initListeners();
                emailOtpVerifyDialog.setVerifyingEmail(Boolean.TRUE);
                emailOtpVerifyDialog.sendOtp();
            } else {
                    AIOApplication.showToast(activity, getString(StringResourceIds.please_enter_valid_email_address));
            }
        }
    }

    /**
     * Checks a Brazilian CPF: 11 digits once dots and the dash are dropped, not all the same digit,
     * and both check digits right. A non-empty invalid value shows invalidCpfView, which also
     * blocks the submit; any other value hides it.
     */
    public final boolean validateCPF(String cpf) {
        // Null becomes an empty string. Only dots and dashes are removed, so spaces or other
        // separators make the 11-digit test fail.
        String digits = cpf == null ? "" : cpf.replace(".", "").replace("-", "");
        // The repeated-digit rule is needed because such values can pass the sums below: eleven 1s
        // give 54 and then 65, and both reduce to check digit 1.
        boolean valid = digits.matches("\\d{11}") && !digits.matches("(\\d)\\1{10}");
        if (valid) {
            // Pass 9 checks the tenth digit using weights 10 down to 2 over the first nine digits;
            // pass 10 checks the eleventh digit using weights 11 down to 2 over the first ten.
            for (int checkIndex = 9; checkIndex <= 10; checkIndex++) {
                int sum = 0;
                for (int i = 0; i < checkIndex; i++) {
                    sum += (digits.charAt(i) - '0') * (checkIndex + 1 - i);
                }
                // (sum * 10) % 11 ranges from 0 to 10, and the final % 10 turns 10 into 0. A sum
                // of 162 gives 1620 % 11 = 3, so that check digit must be 3.
                int check = (sum * 10) % 11 % 10;
                if (check != digits.charAt(checkIndex) - '0') {
                    valid = false;
                    break;
                }
            }
        }
        if (invalidCpfView != null) {
            // Empty input, null included, hides the warning so a blank field is not flagged,
            // although the method still returns false.
            invalidCpfView.setVisibility(valid || digits.isEmpty() ? View.GONE : View.VISIBLE);
        }
        return valid;
    }

    /**
     * Shared watcher. Submit is enabled only when first name, last name, email and DOB are
     * non-empty and the trimmed ID passes validateCPF. Username has no watcher attached,
     * so edits there do not re-evaluate this.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The || chain short-circuits, so validateCPF and its invalidCpfView update run only
            // when the four fields before it are non-empty. Every field is read here, so this must
            // not fire before onCreate has bound them all.
            if (firstNameField.getText().toString().isEmpty() ||
                    lastNameField.getText().toString().isEmpty() ||
                    emailField.getText().toString().isEmpty() ||
                    dobField.getText().toString().isEmpty()||
                    !validateCPF(governmentIdField.getText().toString().trim())) {
                submitButton.setBackgroundResource(R.drawable.inactive_button_bg);
                submitButton.setEnabled(false);
            } else {
                submitButton.setBackgroundResource(R.drawable.login_button_bg);
                submitButton.setEnabled(true);
            }
            // An address checked by its code stops counting as verified once it is edited.
            if (verifiedEmail != null && !verifiedEmail.equals(emailField.getText().toString())) {
                verifiedEmail = null;
                setVerifyState(false);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.wd_activity_profile);
        // Set before any path that reads activity, including loadProfileDetails and
        // setVerifyState.
        activity = this;
        EventTracker.trackEvent(this, "af_EditProfile_Visited");
        emailField = findViewById(ViewIds.edt_email);
        // The watcher is attached before the other fields are bound. That works only because no
        // field text changes until populateFields runs at the end of onCreate.
        emailField.addTextChangedListener(textWatcher);
        TextView titleTextView = findViewById(ViewIds.tvTitle);
        String backString = getString(StringResourceIds.sidebar_my_profile);
        titleTextView.setText(backString);
        backButton = findViewById(ViewIds.navigateBack);
        datePickerButton = findViewById(ViewIds.datePickerArrow);

        emailField = findViewById(ViewIds.edt_email);
        phoneField = findViewById(ViewIds.edt_mobile);
        countryCodeField= findViewById(ViewIds.edt_country_code);
        submitButton = findViewById(ViewIds.profile_submit_btn);
        verifyButton = findViewById(ViewIds.profile_verify_btn);
        usernameField = findViewById(ViewIds.edt_username);
        firstNameField = findViewById(ViewIds.edit_first_name);
        lastNameField = findViewById(ViewIds.edit_last_name);
        dobField = findViewById(ViewIds.edtDob);
        backButton = findViewById(ViewIds.navigateBack);
        emailInputView = findViewById(ViewIds.textInputEmail);
        governmentIdField = findViewById(ViewIds.editCPF);
        errorView = findViewById(ViewIds.textError);
        invalidCpfView = findViewById(ViewIds.invalidCPF);

        datePickerButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The phone number is display-only here and is never part of the update request.
        phoneField.setEnabled(false);

        submitButton.setText(getString(StringResourceIds.submit));
        verifyButton.setOnClickListener(this);
        // The fetch is queued asynchronously, so an intent profile, when present, fills the fields
        // below before its reply is handled.
        loadProfileDetails();
        // This format watcher is registered before the shared watcher, so it is called first on
        // each edit of the ID field.
        governmentIdField.addTextChangedListener(new PhoneNumberFormatWatcher(this));
        firstNameField.addTextChangedListener(textWatcher);
        lastNameField.addTextChangedListener(textWatcher);
        governmentIdField.addTextChangedListener(textWatcher);
        dobField.addTextChangedListener(textWatcher);

        if (getIntent().hasExtra("user_profile")) {
            profile = (JoshProfileDetailsResponseData) getIntent().getParcelableExtra("user_profile");
            if (profile != null) {
                // Each setText there fires the shared watcher, so submit and CPF state are
                // computed from the loaded values.
                populateFields();
            }
        }
    }

    /**
     * Shows a loading message, then fetches the profile with the API key and login token. The
     * request URL is logged before the call is queued, and EditProfileCallback is given 1.
     */
    public final void loadProfileDetails() {
        showLoading(activity.getResources().getString(StringResourceIds.loading_profile_details));
        ApiRepository repository = apiRepository;
        String api_key = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
        String loginToken = AIOApplication.getLoginAuthToken(activity);
        Call call = repository.apiService.getProfileDetails(api_key, loginToken);
        Logger2.log(EditProfileActivity.class.getName(), call.request().url().toString());
        call.enqueue(new EditProfileCallback(this, activity, 1));
    }

    /**
     * Requires profile to be non-null. The government ID is set only when non-empty; otherwise the
     * field keeps its current text.
     */
    public final void populateFields() {
        usernameField.setText(profile.getmUserName());
        emailField.setText(profile.getmEmail());
        phoneField.setText(profile.getmPhoneNumber());
        dobField.setText(profile.getmDateOfBirth());
        firstNameField.setText(profile.getmFirstName());
        lastNameField.setText(profile.getmLastname());
        if (profile.getGovernmentId() != null && !profile.getGovernmentId().isEmpty()) {
            governmentIdField.setText(profile.getGovernmentId());
        }
        // phoneField was already set above; this block reformats it when a number exists.
        if(profile.getmPhoneNumber()!= null && !profile.getmPhoneNumber().isEmpty()){
            String phoneNumber = profile.getmPhoneNumber();
            phoneNumber = phoneNumber.replaceAll("[\\s-]", "");
            // Longer numbers carry a three-digit prefix that is shown as the country code
            if(phoneNumber.length() > 11){
                String countryCode = "BR (" + phoneNumber.substring(0, 3) + ")";
                String extractedPhoneNumber = phoneNumber.substring(3);
                phoneField.setText(extractedPhoneNumber);
                countryCodeField.setText(countryCode);
            } else {
                phoneField.setText(profile.getmPhoneNumber());
            }
        }
    }

    /**
     * True shows the verified label, disabled and at half opacity; false restores the verify
     * label, enabled and fully opaque.
     */
    public final void setVerifyState(boolean verified) {
        if (verified) {
            verifyButton.setEnabled(false);
            verifyButton.setText(activity.getString(StringResourceIds.verified));
            verifyButton.setAlpha(0.5f);
        } else {
            verifyButton.setEnabled(true);
            verifyButton.setText(activity.getString(StringResourceIds.verify));
            verifyButton.setAlpha(1.0f);
        }
    }
}
