/*
 * The withdraw form keeps shared fields: the verification flags, winningCash, withdrawAmount and
 * selectedItem, which validateForm and onClick both read. onCreate binds every view before wiring
 * listeners, because selectAmountChip and validateForm touch those views straight away. Three
 * requests go out together, for phone numbers (mode 0), balance (mode 1) and profile (mode 2), so
 * their replies can arrive in any order. A withdraw tap sends a fourth request, mode 3.
 * validateForm only enables or dims the button, while onClick runs the checks again and reports
 * the first one that fails.
 */
package com.rendanix.games;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.StyleIds;
import app.callbacks.ViewIds;
import app.callbacks.WithdrawAmountWatcher;
import app.callbacks.WithdrawCashCallback;
import app.callbacks.WithdrawDialogClickListener;
import app.startup.WithdrawItem;

import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.PaymentMethodRequestData;
import com.rendanix.games.util.AIOApplication;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Withdraws winnings to a PIX key. The screen loads the verified phone numbers, the balance and
 * the profile; a withdrawal needs a verified email and phone, an amount from 10 to the winnings
 * (at most 1,000,000) and a key. The key is linked as a payment method first, and the withdrawal
 * is raised with the id the server returns (WithdrawCashCallback, default mode).
 */
public class WithdrawCashActivity extends MainActivity implements View.OnClickListener {
    /**
     * Lowest amount accepted; validateForm and onClick both use it, and the withdrawal_limits
     * message shows it together with the maximum.
     */
    public static final int MIN_AMOUNT = 10;
    /**
     * Caps a single withdrawal even when the winnings are larger: with winnings of 2,000,000 the
     * limit is 1,000,000.
     */
    public static final int MAX_AMOUNT = 1000000;

    public WithdrawCashActivity thisActivity;
    public Context context;
    public JoshProfileDetailsResponseData profileDetails;
    public boolean isPhoneVerified;
    public boolean isEmailVerified;
    /**
     * Winnings that can be withdrawn; null until the balance reply arrives.
     */
    public Double winningCash;
    public double accountBalance;
    public int withdrawAmount;
    public int bankId;
    /**
     * Always two decimals, so 12.5 becomes "12.50".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("0.00");
    public TextView winningCashText, balanceText, errorText;
    public EditText amountInput, accountInput;
    public AppCompatTextView amount25View, amount50View, amount100View, amount250View, amount500View;
    public Spinner paymentMethodSpinner;
    public Button withdrawButton;
    public View withdrawView;
    /**
     * The order fixes the spinner positions, so position n in onItemSelected is
     * withdrawItems.get(n).
     */
    public final ArrayList<WithdrawItem> withdrawItems = new ArrayList<>();
    /**
     * Null until the spinner reports a choice, and validateForm and onClick refuse to go on while
     * it is null.
     */
    public WithdrawItem selectedItem;

    /**
     * Enables the withdraw button only for an amount within the limits and a non-empty key.
     */
    public static void validateForm(WithdrawCashActivity activity) {
        // Before the balance arrives the limit is 0, which no amount of at least 10 can meet, so
        // the button stays off. Example: with winnings of 120.5, an amount of 50 passes and 150
        // fails.
        double limit = activity.winningCash != null ? Math.min(activity.winningCash, MAX_AMOUNT) : 0;
        boolean valid = activity.withdrawAmount >= MIN_AMOUNT
                && activity.withdrawAmount <= limit
                && activity.selectedItem != null
                && !activity.accountInput.getText().toString().trim().isEmpty();
        activity.withdrawButton.setEnabled(valid);
        activity.withdrawButton.setAlpha(valid ? 1.0f : 0.5f);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_withdraw_new_screen);
        thisActivity = this;
        context = this;

        withdrawView = findViewById(ViewIds.withdraw_layout);
        winningCashText = (TextView) findViewById(ViewIds.txt_winning_cash_value);
        balanceText = (TextView) findViewById(ViewIds.txt_cash_value);
        errorText = (TextView) findViewById(ViewIds.errorEditText);
        amountInput = (EditText) findViewById(ViewIds.edt_amounttoadd);
        accountInput = (EditText) findViewById(ViewIds.edt_upi_id);
        paymentMethodSpinner = (Spinner) findViewById(ViewIds.withdraw_methods_spinner);
        withdrawButton = (Button) findViewById(ViewIds.btn_withdraw);
        amount25View = (AppCompatTextView) findViewById(ViewIds.btn_25);
        amount50View = (AppCompatTextView) findViewById(ViewIds.btn_50);
        amount100View = (AppCompatTextView) findViewById(ViewIds.btn_100);
        amount250View = (AppCompatTextView) findViewById(ViewIds.btn_250);
        amount500View = (AppCompatTextView) findViewById(ViewIds.btn_500);

        // selectAmountChip and onClick rebuild this array in the same order, so index i means the
        // same chip in all three places.
        AppCompatTextView[] chips = {amount25View, amount50View, amount100View, amount250View, amount500View};
        for (AppCompatTextView chip : chips) {
            chip.setOnClickListener(this);
        }
        withdrawButton.setOnClickListener(this);
        // Two watchers go on the amount field and one on the key field, told apart by their mode
        // number.
        amountInput.addTextChangedListener(new WithdrawAmountWatcher(this, 0));
        amountInput.addTextChangedListener(new WithdrawAmountWatcher(this, 1));
        accountInput.addTextChangedListener(new WithdrawAmountWatcher(this, 1));

        // PIX key types; the code is sent with the key when it is linked.
        withdrawItems.add(new WithdrawItem(getString(StringResourceIds.cpf), "CPF"));
        withdrawItems.add(new WithdrawItem(getString(StringResourceIds.email), "EMAIL"));
        withdrawItems.add(new WithdrawItem("Phone", "PHONE"));
        withdrawItems.add(new WithdrawItem("Random key", "EVP"));
        // ArrayAdapter shows each item's toString() in the spinner rows.
        ArrayAdapter<WithdrawItem> methodsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, withdrawItems);
        methodsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentMethodSpinner.setAdapter(methodsAdapter);
        // A Spinner reports its initial position as a selection once it is laid out, so
        // selectedItem gets the first type without a tap.
        paymentMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectWithdrawItem(withdrawItems.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts at 50, the second chip, as after a completed withdrawal.
        amountInput.setText("50");
        // The field is set first, so selectAmountChip rewrites it only if the chip's text is not
        // "50"; either way the second chip is highlighted.
        selectAmountChip(1, amount50View.getText().toString());
        validateForm(this);

        String apiKey = getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(this);
        // The three requests are not chained, and each reply is handled by the mode its callback
        // was given.
        apiRepository.apiService.listPhoneNumbers(apiKey, authToken).enqueue(new WithdrawCashCallback(this, this, 0));
        refreshBalance();
        apiRepository.apiService.getProfileDetails(apiKey, authToken).enqueue(new WithdrawCashCallback(this, this, 2));
    }

    /**
     * Reads the balance again; the reply fills winningCash and the balance texts.
     */
    public final void refreshBalance() {
        // The loading dialog stays up until hideLoader dismisses it.
        showLoading(getString(StringResourceIds.loading));
        apiRepository.apiService.getRummyBalance(getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this)).enqueue(new WithdrawCashCallback(this, this, 1));
    }

    public final void hideLoader() {
        dismissLoading();
    }

    /**
     * Shows the verification prompt while the email or a phone number is unverified.
     */
    public final void updateVerificationViews() {
        // There is nothing to show before the profile reply has been stored.
        if (profileDetails == null) {
            return;
        }
        // Both flags are needed, and either one unverified shows the same email prompt.
        if (isEmailVerified && isPhoneVerified) {
            errorText.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(StringResourceIds.please_verify_your_email_to_withdraw));
        }
    }

    /**
     * Takes the PIX key type of item; the key field shows that type in its hint.
     */
    public final void selectWithdrawItem(WithdrawItem item) {
        selectedItem = item;
        int index = withdrawItems.indexOf(item);
        // Moves the spinner only when it shows another type, so a call coming from onItemSelected
        // does not select again; an item missing from the list is still taken, and the spinner
        // stays as it is.
        if (index >= 0 && paymentMethodSpinner.getSelectedItemPosition() != index) {
            paymentMethodSpinner.setSelection(index);
        }
        // The hint is the key prompt followed by the type's label in brackets.
        accountInput.setHint(getString(StringResourceIds.enter_your_pix_key) + " (" + item.label + ")");
        validateForm(this);
    }

    /**
     * Highlights the chip at index (0 to 4 for 25, 50, 100, 250, 500) and puts its value into the
     * amount field.
     */
    public final void selectAmountChip(int index, String value) {
        AppCompatTextView[] chips = {amount25View, amount50View, amount100View, amount250View, amount500View};
        for (int i = 0; i < chips.length; i++) {
            boolean selected = i == index;
            // Exactly one chip gets the selected drawable and colour; an index outside 0 to 4
            // leaves all five unselected but still writes the value.
            chips[i].setBackground(getResources().getDrawable(selected ? DrawableIds.button_bg_teal : DrawableIds.button_red_border_8));
            chips[i].setTextColor(getResources().getColor(selected ? ColorIds.black : ColorIds.white));
        }
        // Writing only on a change keeps the field's watchers from firing again on the same text;
        // the cursor then goes to the end, at 3 after "250".
        if (!amountInput.getText().toString().equals(value)) {
            amountInput.setText(value);
            amountInput.setSelection(value.length());
        }
    }

    /**
     * Asks the user to complete the profile: OK opens profile editing, close returns to the form.
     */
    public final void showMandatoryFieldsPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleIds.CustomAlertDialog);
        // The content view supplies the layout parameters, but the view is not attached to it,
        // because the dialog holds it.
        View view = LayoutInflater.from(this).inflate(LayoutIds.withdrawal_mandatory_fields_popup, (ViewGroup) findViewById(android.R.id.content), false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        ((TextView) view.findViewById(ViewIds.btn_ok)).setOnClickListener(new WithdrawDialogClickListener(this, dialog, 0));
        ((ImageView) view.findViewById(ViewIds.button_close)).setOnClickListener(new WithdrawDialogClickListener(this, dialog, 1));
        // Outside taps do not close the popup, so the OK or close button must be used.
        dialog.setCanceledOnTouchOutside(false);
        // The form is hidden while the popup shows.
        withdrawView.setVisibility(View.GONE);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        AppCompatTextView[] chips = {amount25View, amount50View, amount100View, amount250View, amount500View};
        for (int i = 0; i < chips.length; i++) {
            // Chips are matched by identity, and a chip tap only selects an amount and never
            // withdraws.
            if (view == chips[i]) {
                selectAmountChip(i, chips[i].getText().toString());
                return;
            }
        }
        if (view != withdrawButton) {
            return;
        }
        // Checks run in order (verification, amount, key) and stop at the first failure with its
        // own popup or message. Example: winnings of 30 with an amount of 50 fail the amount
        // check.
        if (!isEmailVerified || !isPhoneVerified) {
            showMandatoryFieldsPopup();
            return;
        }
        // A balance that has not arrived counts as a failed amount check.
        if (withdrawAmount < MIN_AMOUNT || winningCash == null || withdrawAmount > Math.min(winningCash, MAX_AMOUNT)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(StringResourceIds.withdrawal_limits, MIN_AMOUNT, MAX_AMOUNT));
            return;
        }
        String key = accountInput.getText().toString().trim();
        if (selectedItem == null || key.isEmpty()) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(StringResourceIds.enter_your_pix_key));
            return;
        }
        // The progress dialog blocks further taps until the link and raise replies are handled.
        errorText.setVisibility(View.GONE);
        AIOApplication.showProgressDialog(this, getString(StringResourceIds.raising_withdrawal_request_please_wait));
        // The key is sent trimmed, with "pix" as the method and the chosen type's code.
        PaymentMethodRequestData requestData = new PaymentMethodRequestData("pix", key, selectedItem.keyType);
        // Mode 3 tells the callback that this reply belongs to the payment-method link.
        apiRepository.apiService.linkPaymentMethod(getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this), requestData).enqueue(new WithdrawCashCallback(this, this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from profile editing, the verification state may have changed.
        if (profileDetails != null) {
            // On the resume that directly follows onCreate the profile reply cannot have been
            // handled yet, so profileDetails is still null and no second request goes out.
            apiRepository.apiService.getProfileDetails(getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this)).enqueue(new WithdrawCashCallback(this, this, 2));
        }
    }
}
