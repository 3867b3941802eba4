/*
 * Collects bank account details, checks them locally, and sends them to the server as a new
 * payment method. Three text watchers in different modes follow the inputs as the user types. The
 * submit click checks that every field is filled, that the IFSC matches a fixed pattern, and that
 * the account number equals its confirmation, and only then sends the link request. onCreate also
 * requests the balance, and both replies go to AddBankCallback in different modes.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.KeyboardHidingTouchListener;
import androidx.core.widget.NestedScrollView;

import app.callbacks.AddBankCallback;
import app.callbacks.AddBankTextWatcher;
import errors.ErrorThrower;
import network.RetrofitClient;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.AIOLinkPaymentMethodRequestData;
import com.rendanix.games.util.AIOApplication;

public class AddBankDetailsActivity extends MainActivity implements View.OnClickListener {
    public static final int initialValue = 0;

    /**
     * One watcher class runs in three modes. Mode 0 is attached to both account fields, mode 1 to
     * the IFSC field, and mode 2 to all four inputs.
     */
    public final AddBankTextWatcher accountWatcher = new AddBankTextWatcher(this, 0);
    public final AddBankTextWatcher ifscWatcher = new AddBankTextWatcher(this, 1);
    public final AddBankTextWatcher formWatcher = new AddBankTextWatcher(this, 2);
    public AddBankDetailsActivity addBankDetailsActivity;
    public Button addBankButton;
    public TextView mobileLabel;
    public EditText holderNameInput, accountNumberInput, confirmAccountInput, ifscInput;
    public TextView accountMismatchText, ifscInvalidText;
    public TextView amountText;
    public ImageView backButton, closeButton2;
    public AppCompatTextView backTextButton;

    /**
     * True only when the account number and its confirmation are exactly equal. If the account
     * text is shorter, the result is false without comparing, so "12345" against "123456" fails,
     * and so does "123456" against "12345".
     */
    public final boolean accountsMatch() {
        String acc = ErrorThrower.textOf(this.accountNumberInput);
        String confirm = ErrorThrower.textOf(this.confirmAccountInput);
        if (acc.length() >= confirm.length()) {
            return acc.equals(confirm);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // This check is a separate if, not part of the chain below. Either close control starts
        // the deposit/withdraw screen on page 1 and finishes this one; the chain below then
        // matches nothing for these views.
        if (view == this.backTextButton || view == this.closeButton2) {
            Intent home = new Intent(this.addBankDetailsActivity, DepositWithdrawFragmentActivity.class);
            home.putExtra("lobby_navigate_to_page", 1);
            startActivity(home);
            finish();
        }
        if (view == this.backButton) {
            onBackPressed();
        } else if (view == this.addBankButton) {
            // Every field must be non-empty before any format check runs. If one is blank, only
            // the fill-all-fields toast is shown.
            if (!this.holderNameInput.getText().toString().isEmpty() && !this.accountNumberInput.getText().toString().isEmpty() && !this.confirmAccountInput.getText().toString().isEmpty() && !this.accountNumberInput.getText().toString().isEmpty() && !this.ifscInput.getText().toString().isEmpty()) {
                String txtIfsc = ErrorThrower.textOf(this.ifscInput);
                // The IFSC must be exactly 11 characters: four uppercase letters, then the digit
                // zero, then six uppercase letters or digits. "ABCD0123456" passes and
                // "ABCD1123456" fails. A bad IFSC and mismatched account numbers show the same
                // toast, so the user is not told which check failed.
                if (txtIfsc.length() <= 0 || !txtIfsc.matches("^[A-Z]{4}[0][A-Z0-9]{6}$") || !accountsMatch()) {
                    AIOApplication.showToast(this.addBankDetailsActivity, getResources().getString(R.string.bank_account_or_ifsc_is_incorrect));
                } else {
                    // The request type is "bank-in", and the last field is sent as an empty
                    // string. The values are read again straight from the inputs, not from the
                    // checked strings.
                    AIOLinkPaymentMethodRequestData requestData = new AIOLinkPaymentMethodRequestData("bank-in", this.holderNameInput.getText().toString(), this.accountNumberInput.getText().toString(), this.ifscInput.getText().toString(), "");
                    // The progress dialog is shown before the request is queued; AddBankCallback
                    // in mode 0 receives the link reply.
                    AIOApplication.showProgressDialog(this.addBankDetailsActivity, this.addBankDetailsActivity.getResources().getString(R.string.updating_payment_method));
                    RetrofitClient.getClient().create(AIOServicesInterface.class).linkPaymentMethod(this.addBankDetailsActivity.getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.addBankDetailsActivity), requestData).enqueue(new AddBankCallback(this, this.addBankDetailsActivity, 0));
                }
            } else {
                AIOApplication.showToast(this.addBankDetailsActivity, getResources().getString(R.string.please_fill_all_required_fields));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateStub(R.layout.activity_add_bank_details);
        addBankDetailsActivity = this;
        TextView headerTitle = findViewById(R.id.label_page_title);
        headerTitle.setText(getResources().getString(R.string.add_bankdetails));
        mobileLabel = findViewById(R.id.label_reg_mobileno);
        ifscInput = findViewById(R.id.txt_ifsc_no);
        // AllCaps turns typed lowercase letters into uppercase, which the IFSC pattern requires.
        // Without this filter, a code typed in lowercase would always fail validation.
        ifscInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        accountNumberInput = findViewById(R.id.txt_account_no);
        confirmAccountInput = findViewById(R.id.txt_confirm_account_no);
        holderNameInput = findViewById(R.id.edt_account_holder_name);
        accountMismatchText = findViewById(R.id.txt_account_no_not_match);
        ifscInvalidText = findViewById(R.id.txt_ifsc_code_invalid);
        backButton = findViewById(R.id.btn_back);
        closeButton2 = findViewById(R.id.img_close);
        addBankButton = findViewById(R.id.btn_add_bank_details);
        amountText = findViewById(R.id.ab_amount);
        backTextButton = findViewById(R.id.addbank_back_btn1);
        backButton.setOnClickListener(this);
        closeButton2.setOnClickListener(this);
        addBankButton.setOnClickListener(this);
        backTextButton.setOnClickListener(this);
        ((NestedScrollView) findViewById(R.id.scrollView)).setOnTouchListener(new KeyboardHidingTouchListener(this, 2));
        // The balance request is handled by AddBankCallback in mode 2, kept apart from the link
        // reply in mode 0.
        RetrofitClient.getClient().create(AIOServicesInterface.class).getRummyBalance(getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.addBankDetailsActivity)).enqueue(new AddBankCallback(this, this.addBankDetailsActivity, 2));
        AIOApplication.getPhoneNumber(this.addBankDetailsActivity);
        // The label text is a fixed prefix joined directly to the stored phone number, with no
        // separator added.
        this.mobileLabel.setText(this.addBankDetailsActivity.getResources().getString(R.string.link_bank_mobile) + AIOApplication.getPhoneNumber(this.addBankDetailsActivity));
        // Watchers are attached after every field has been found. Both account fields share one
        // watcher instance, and formWatcher is attached to all four inputs.
        this.accountNumberInput.addTextChangedListener(this.accountWatcher);
        this.confirmAccountInput.addTextChangedListener(this.accountWatcher);
        this.ifscInput.addTextChangedListener(this.ifscWatcher);
        this.accountNumberInput.addTextChangedListener(this.formWatcher);
        this.confirmAccountInput.addTextChangedListener(this.formWatcher);
        this.ifscInput.addTextChangedListener(this.formWatcher);
        this.holderNameInput.addTextChangedListener(this.formWatcher);
    }
}
