/*
 * Collects a country calling code and a phone number, then passes both to VerifyPhoneActivity.
 * onCreate prefills the code from the SIM country through a shared PhoneNumberHelper that is
 * created lazily. Tapping the code label opens a picker dialog. Continue sends the trimmed values
 * in a bundle. Error text passed under showerror_key is shown as a toast both when the activity is
 * created and when a new intent reaches the running activity.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ScreenTextWatcher;

import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import app.dispatch.AlertDialogBuilder;

import app.callbacks.BankPickerListener;

import tc.MetadataSource;
import tc.PhoneNumberHelper;

public class SignInActivity extends AIOActivity implements View.OnClickListener {
    public TextView countryCodeText;
    public EditText phoneNumberField;
    public Button continueButton;
    public SignInActivity activity;
    
    public SignInActivity() {
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sign_up);
        this.activity = this;
        // An error forwarded by the launching screen is shown as a toast once the layout is set.
        if (this.getIntent().hasExtra("showerror_key")) {
            AIOApplication.showToast(activity, this.getIntent().getStringExtra("showerror_key"));
        }

        countryCodeText = findViewById(R.id.txt_countrycode);
        phoneNumberField = findViewById(R.id.edt_phoneno);
        phoneNumberField.requestFocus();

        continueButton = findViewById(R.id.btn_continuesignup);

        // The promo code group from the shared layout stays hidden on this screen.
        findViewById(R.id.promocode_group).setVisibility(View.GONE);

        countryCodeText.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        phoneNumberField.addTextChangedListener(new ScreenTextWatcher(this, 2));
        // The SIM's ISO country code is upper-cased before it is used for the calling-code lookup.
        String simCountry = ((TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE)).getSimCountryIso()
                .toUpperCase();
        // Lazily create the shared phone number helper
        PhoneNumberHelper phoneNumberHelper;
        // The null check and the creation both happen under the class lock, so concurrent callers
        // create at most one helper, and each reads the instance that was stored.
        synchronized (PhoneNumberHelper.class) {
            if (PhoneNumberHelper.instance == null) {
                PhoneNumberHelper.setInstance(new PhoneNumberHelper(new MetadataSource(), m8_2.S()));
            }
            phoneNumberHelper = PhoneNumberHelper.instance;
        }
        // The label shows "+" followed by the numeric code returned for the SIM country.
        countryCodeText.setText("+" + phoneNumberHelper.getCountryCode(simCountry));
    }

    @Override
    public void onClick(View view) {
        // The dialog lists the country_code array, and the listener receives the same entries so
        // it can act on the chosen item.
        if (view == countryCodeText) {
            String[] countries = getResources().getStringArray(R.array.country_code);
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);

            builder.setTitle(
                    getResources().getString(R.string.select_country_code)
            );

            String[] allCountry = getResources().getStringArray(R.array.country_code);
            builder.params.items = allCountry;
            builder.params.onClickListener = new BankPickerListener(this, countries);

            builder.create().show();
        } else if (view == continueButton) {
            // Continue is refused while the label reads "+0", which is what it shows when the
            // lookup returned 0. The user must then pick a code from the dialog.
            if (!(this.countryCodeText.getText().toString().equalsIgnoreCase("+0"))) {
                Intent intent = new Intent(activity, VerifyPhoneActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("countrycodekey", this.countryCodeText.getText().toString().trim());
                bundle.putString("phonenokey", this.phoneNumberField.getText().toString().trim());
                // Tells VerifyPhoneActivity that this sign-in screen started the flow.
                bundle.putString("fromscreen_key", "SIGNINACTIVITY");
                intent.putExtras(bundle);
                AIOApplication.launchActivity(activity, intent);
            } else {
                String errorMsg = this.getResources().getString(R.string.select_countrycode_errmsg);
                AIOApplication.showToast(activity, errorMsg);
            }
        }

    }

    /**
     * When an intent is delivered to the running instance, its showerror_key text is toasted just
     * as in onCreate.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("showerror_key")) {
            String errorMsg = intent.getStringExtra("showerror_key");
            AIOApplication.showToast(activity, errorMsg);
        }

    }
}
