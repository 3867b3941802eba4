/*
 * Runs the cash-withdrawal screen. onCreate binds the layout and routes clicks to one handler,
 * then fires four asynchronous requests: balance, linked payment methods, profile and pending
 * withdrawal requests. Each request is handled by a WithdrawCallback2 told apart by an integer
 * code. A bank choice arrives through onResult, which stores its index; the Proceed branch of
 * onClick checks the amount, linked accounts, loaded profile and that index before sending the
 * withdrawal. Pending requests are held in withdrawalRequests, shown by setupWithdrawalList, and a
 * tapped row opens a cancel dialog through onPositionSelected.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;
import app.adapter.OnPositionSelectedListener;
import app.adapter.ResultCallback;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.KeyboardHidingTouchListener;
import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import tracking.EventTracker;

import app.startup.AppInfoProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import app.callbacks.DrawableIds;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.DrawableRes;
import app.callbacks.StringResourceIds;
import app.callbacks.StyleIds;
import app.callbacks.WithdrawCallback2;
import app.callbacks.WithdrawCallback3;
import app.callbacks.WithdrawDialogClickListener2;

import network.RetrofitClient;

public class WithdrawCashActivity1 extends MainActivity implements View.OnClickListener, ResultCallback, OnPositionSelectedListener {
    /**
     * Self-reference handed to intents, toasts, resources, dialogs and callbacks as their context.
     */
    public WithdrawCashActivity1 withdrawCashActivity;
    public AppInfoProvider sessionManager;
    public RecyclerView bankDetailsRecyclerView, withdrawRecyclerView;
    public EditText amountEditText;
    public JoshProfileDetailsResponseData profileDetails;
    public Button proceedButton;
    public Double enteredAmount;
    public TextView winningAmountLabel, selectBankTextView;
    public TextView addBankTextView, errorTextView;
    public LinearLayout bankDetailsLayout, withdrawalStatusLayout;
    public ShimmerFrameLayout bankShimmerLayout, shimmerContainer;
    /**
     * Always prints two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public AppCompatTextView selectedBankTextView, withdrawAmountTextView, txnIdLabelTextView, txnIdValueTextView, txnTimeLabelTextView, txnTimeValueTextView, liveCasinoTextView, sportTextView;
    /**
     * selectedBankIndex stays at 0 until onResult runs, and the Proceed check reads 0 as no bank
     * chosen. cancelRequestIndex holds the row tapped in onPositionSelected, kept on the instance
     * that the dialog listeners receive.
     */
    public int selectedBankIndex, withdrawAmount, cancelRequestIndex;
    /**
     * Proceed reads a null value here as no linked account.
     */
    public List bankList;
    public AppCompatImageView closeImageView;
    public NestedScrollView scrollView;
    public final ArrayList unusedList = new ArrayList<>();
    public TextView balanceLabel3, depositLabel, withdrawLabel, paymentHistoryLabel;
    public LinearLayout toolbarHeaderLayout, sideMenuLayout;
    public ImageView dropDownImageView, navigateBackImageView;
    /**
     * Final, so every adapter built in setupWithdrawalList is given this same list object.
     */
    public final ArrayList withdrawalRequests = new ArrayList<>();
    public CouponAndSidebarAdapter withdrawalAdapter;
    public LinearLayout withdrawalRequestsLayout;
    /**
     * Index value that means no bank has been selected yet.
     */
    private static final int defaultIndex = 0;


    /**
     * Matches the clicked view by identity against the bound fields. A registered view with no
     * branch, such as errorTextView, does nothing when tapped.
     */
    @Override
    public void onClick(View v) {

        // Both lobby shortcuts open WDLobbyActivity with a page number and no deep-link flag. Live
        // casino uses SINGLE_TOP, which reuses an instance already on top, while sport uses
        // CLEAR_TOP, which removes the activities above an existing instance.
        if (v == liveCasinoTextView) {
            Intent intent = new Intent(withdrawCashActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 1);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(withdrawCashActivity, intent);
        } else if (v == navigateBackImageView) {
            onBackPressed();
        } else if (v == sportTextView) {
            Intent intent = new Intent(withdrawCashActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 5);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(withdrawCashActivity, intent);
        } else if (v == closeImageView) {
            finish();
        } else if (v == addBankTextView) {
            // This screen finishes after starting the add-bank screen, so coming back needs a new
            // launch.
            Intent intent = new Intent(withdrawCashActivity, AddBankDetailsActivity.class);
            startActivity(intent);
            finish();
        } else if (v == proceedButton) {
            // Amounts outside 10 to 1000000 inclusive are rejected first, and the same bounds fill
            // the toast text. For example 9 shows the limits toast, while 10 and 1000000 move on
            // to the next checks.
            if (withdrawAmount < 10 || withdrawAmount > 1000000) {
                AIOApplication.showToast(
                        withdrawCashActivity,
                        withdrawCashActivity.getResources().getString(StringResourceIds.withdrawal_limits, 10, 1000000)
                );
            } else if (bankList == null) {
                AIOApplication.showToast(withdrawCashActivity, getString(StringResourceIds.please_link_your_account_to_withdraw_cash));

            } else if (profileDetails != null && selectedBankIndex != defaultIndex) {
                hideKeyboard();

                // The request carries the API key string resource and the stored auth token, and
                // WithdrawCallback3 receives this activity to handle the reply.
                String AIO_KEY = withdrawCashActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                String AIO_TOKEN = AIOApplication.getAuthToken(withdrawCashActivity);

                (AIOApplication.createRaiseWithdrawCall(withdrawAmount, AIO_KEY, selectedBankIndex, AIO_TOKEN)).enqueue(new WithdrawCallback3(this, withdrawCashActivity));
            } else if (selectedBankIndex == defaultIndex) {
                AIOApplication.showToast(withdrawCashActivity, getString(StringResourceIds.please_select_bank_to_continue));

            }
        } else if (v == balanceLabel3) {
            // Each of the four navigation labels stores its session label in
            // AIOApplication.pendingKey before starting its screen. The withdraw label starts
            // another instance of this same activity.
            Intent intent = new Intent(withdrawCashActivity, AccountActivity.class);
            AIOApplication.pendingKey = sessionManager.getBalanceLabel();
            startActivity(intent);
        } else if (v == depositLabel) {
            Intent intent = new Intent(withdrawCashActivity, DepositWithdrawFragmentActivity.class);
            AIOApplication.pendingKey = sessionManager.getDepositLabel();
            startActivity(intent);
        } else if (v == withdrawLabel) {
            Intent intent = new Intent(withdrawCashActivity, WithdrawCashActivity1.class);
            AIOApplication.pendingKey = sessionManager.getWithdrawLabel();
            startActivity(intent);
        } else if (v == paymentHistoryLabel) {
            Intent intent = new Intent(withdrawCashActivity, PaymentHistoryActivity.class);
            AIOApplication.pendingKey = sessionManager.getPaymentHistoryLabel();
            startActivity(intent);
        } else if (v == sideMenuLayout || v == toolbarHeaderLayout || v == dropDownImageView) {
            // Toggles the side menu and flips the arrow to match. Tapping the header, the arrow or
            // the menu itself gives the same toggle.
            if (sideMenuLayout.getVisibility() == View.VISIBLE) {
                sideMenuLayout.setVisibility(View.GONE);
                dropDownImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.arrow_down));
            } else {
                sideMenuLayout.setVisibility(View.VISIBLE);
                dropDownImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.arrow_up));
            }
        }
    }

    /**
     * Binds every view and listener before the loaders at the end run, so each view is assigned
     * before the asynchronous callbacks can use it. The bank panel is shown first.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_withdraw_screen1);
        // Set early because the loaders at the end read the auth token through withdrawCashActivity.
        withdrawCashActivity = this;
        // Session manager
        sessionManager = new AppInfoProvider(this);
        // Records a visit event each time the activity is created.
        EventTracker.trackEvent(this, "af_WithdrawCash_Visited");
        scrollView = findViewById(ViewIds.withdraw_nsc);
        TextView tvTitle = findViewById(ViewIds.tvTitle);
        tvTitle.setText("Back");
        navigateBackImageView = findViewById(ViewIds.navigateBack);

        bankDetailsRecyclerView = findViewById(ViewIds.bank_details_recyclerview);
        addBankTextView = findViewById(ViewIds.txt_add_bank);
        proceedButton = findViewById(ViewIds.btnProceed);
        winningAmountLabel = findViewById(ViewIds.label_winningamount);
        amountEditText = findViewById(ViewIds.edt_amounttoadd);
        bankDetailsLayout = findViewById(ViewIds.linear_bank_details);
        withdrawalStatusLayout = findViewById(ViewIds.withdrawal_status_ll);
        bankShimmerLayout = findViewById(ViewIds.bankShimmerLayout);
        errorTextView = findViewById(ViewIds.errorEditText);
        withdrawRecyclerView = findViewById(ViewIds.withdraw_recyclerview);
        withdrawalRequestsLayout = findViewById(ViewIds.layoutWithdrawalsReqList);
        shimmerContainer = findViewById(ViewIds.shimmer_view_container);
        selectedBankTextView = findViewById(ViewIds.withdraw_selected_bank_tv);
        withdrawAmountTextView = findViewById(ViewIds.withdraw_amt_tv);
        txnIdLabelTextView = findViewById(ViewIds.txnid_withdraw_tv);
        txnIdValueTextView = findViewById(ViewIds.txnid_value_withdraw_tv);
        txnTimeLabelTextView = findViewById(ViewIds.txnid_time_withdraw_tv);
        txnTimeValueTextView = findViewById(ViewIds.txnid_time_value_withdraw_tv);
        selectBankTextView = findViewById(ViewIds.select_bank_txt);
        closeImageView = findViewById(ViewIds.close_withdraw_ps_iv);
        liveCasinoTextView = findViewById(ViewIds.withdraw_live_casino_tv);
        sportTextView = findViewById(ViewIds.withdraw_sport_tv);


        proceedButton.setOnClickListener(this);
        errorTextView.setOnClickListener(this);
        addBankTextView.setOnClickListener(this);

        closeImageView.setOnClickListener(this);


        // The amount field's watcher is built with this activity and code 3.
        amountEditText.addTextChangedListener(new ScreenTextWatcher(this, 3));


        balanceLabel3 = findViewById(ViewIds.label_Balance);
        depositLabel = findViewById(ViewIds.label_deposit);
        withdrawLabel = findViewById(ViewIds.label_withdraw);
        paymentHistoryLabel = findViewById(ViewIds.label_payment_history);


        toolbarHeaderLayout = findViewById(ViewIds.toolbar_headertext_ll);
        sideMenuLayout = findViewById(ViewIds.linear_sidemenu_pages);
        dropDownImageView = findViewById(ViewIds.img_drop_down);
        // The dropdown arrow is forced visible on this screen.
        dropDownImageView.setVisibility(View.VISIBLE);


        // Highlights the withdraw tab as the current page.
        withdrawLabel.setBackground(withdrawCashActivity.getResources().getDrawable(DrawableIds.light_sky_blue_bg_1dp));
        balanceLabel3.setOnClickListener(this);
        depositLabel.setOnClickListener(this);
        withdrawLabel.setOnClickListener(this);
        paymentHistoryLabel.setOnClickListener(this);
        toolbarHeaderLayout.setOnClickListener(this);
        sideMenuLayout.setOnClickListener(this);
        dropDownImageView.setOnClickListener(this);


        liveCasinoTextView.setOnClickListener(this);
        sportTextView.setOnClickListener(this);

        navigateBackImageView.setOnClickListener(this);
        // Touches on the scroll area go to a KeyboardHidingTouchListener built with this activity
        // and code 4.
        scrollView.setOnTouchListener(new KeyboardHidingTouchListener(this, 4));
        // Loaders run last; each one reads the auth token through withdrawCashActivity.
        showBankDetails();
        loadRummyBalance();
        loadBankAccounts();
        loadProfileDetails();
        loadWithdrawRequests();

    }

    /**
     * Reloads linked accounts only when the delivered intent carries a "Bank_update" extra. Any
     * other intent leaves the list as it is.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("Bank_update")) {
            loadBankAccounts();
        }
    }

    /**
     * onCreate does not run again after a stop, so the profile is fetched again here whenever the
     * activity restarts.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        loadProfileDetails();

    }

    /**
     * Collapses the side menu on every resume, so it never reappears already open.
     */
    @Override
    public final void onResume() {
        super.onResume();


        if (sideMenuLayout.getVisibility() == View.VISIBLE) {
            sideMenuLayout.setVisibility(View.GONE);

            dropDownImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.arrow_down));
        }
    }

    /**
     * Balance request, handled by WithdrawCallback2 with code 2.
     */
    public final void loadRummyBalance() {


        apiRepository.apiService.
                getRummyBalance(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(withdrawCashActivity))
                .enqueue(new WithdrawCallback2(this, withdrawCashActivity, 2));
    }


    /**
     * Shows the bank panel and hides the withdrawal-status panel.
     */
    public final void showBankDetails() {
        bankDetailsLayout.setVisibility(View.VISIBLE);
        withdrawalStatusLayout.setVisibility(View.GONE);
    }


    /**
     * While loading, the shimmer replaces the account list and its prompt. INVISIBLE keeps their
     * layout space, so the screen does not shift. The reply is handled with code 3.
     */
    public final void loadBankAccounts() {
        bankShimmerLayout.setVisibility(View.VISIBLE);
        bankDetailsRecyclerView.setVisibility(View.INVISIBLE);
        selectBankTextView.setVisibility(View.INVISIBLE);
        AIOApplication.createLinkedPaymentMethodsCall(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(withdrawCashActivity))
                .enqueue(new WithdrawCallback2(this, withdrawCashActivity, 3));
    }

    /**
     * Profile request, handled with code 4; onRestart runs it again.
     */
    public final void loadProfileDetails() {
        apiRepository.apiService.
                getProfileDetails(withdrawCashActivity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(withdrawCashActivity))
                .enqueue(new WithdrawCallback2(this, withdrawCashActivity, 4));
    }

    /**
     * Builds its service from RetrofitClient instead of apiRepository and shows the shimmer while
     * loading. The reply is handled with code 0.
     */
    public final void loadWithdrawRequests() {
        shimmerContainer.setVisibility(View.VISIBLE);
        RetrofitClient.getClient().create(AIOServicesInterface.class)
                .getWithdrawRequestListApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(withdrawCashActivity))
                .enqueue(new WithdrawCallback2(this, withdrawCashActivity, 0));
    }


    /**
     * Receives the chosen bank's index and account string, shows a masked form of the string, and
     * stores the index for Proceed.
     */
    @Override
    public final void onResult(int index, String value) {

        // show only the last four digits of the selected account
        if (value.length() + 1 > 4) {
            String accountEndDigits = value.substring(value.length() - 4, value.length());
            selectedBankTextView.setText("You selected **** **** **** " + accountEndDigits + " to continue with");
        } else {
            selectedBankTextView.setText("You selected **** **** **** " + value + " to continue with");
        }
        selectedBankTextView.setVisibility(View.VISIBLE);

        // Any index other than 0 opens the Proceed path.
        selectedBankIndex = index;
    }

    /**
     * Static and passed the activity explicitly. Each call builds a new adapter over
     * withdrawalRequests with the activity as row listener, so taps reach onPositionSelected. An
     * empty list hides the whole section instead.
     */
    public static void setupWithdrawalList(WithdrawCashActivity1 withdrawCashActivity1) {
        ArrayList ml = withdrawCashActivity1.withdrawalRequests;
        if (ml.size() > 0) {
            withdrawCashActivity1.withdrawalRequestsLayout.setVisibility(View.VISIBLE);
            withdrawCashActivity1.withdrawalAdapter = new CouponAndSidebarAdapter(withdrawCashActivity1.withdrawCashActivity, ml, withdrawCashActivity1);
            withdrawCashActivity1.withdrawRecyclerView.setHasFixedSize(true);
            withdrawCashActivity1.withdrawRecyclerView.setLayoutManager(new LinearLayoutManager(withdrawCashActivity1.withdrawCashActivity, LinearLayoutManager.VERTICAL, false));
            withdrawCashActivity1.withdrawRecyclerView.setAdapter(withdrawCashActivity1.withdrawalAdapter);

            withdrawCashActivity1.withdrawalAdapter.notifyDataSetChanged();
        } else {
            withdrawCashActivity1.withdrawalRequestsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the tapped position, then shows a cancel dialog whose close, ok and cancel buttons
     * share WithdrawDialogClickListener2 with codes 0, 1 and 2.
     */
    @Override
    public final void onPositionSelected(int position) {
        cancelRequestIndex = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(withdrawCashActivity, StyleIds.CustomAlertDialog);
        // The content root is passed only so the inflated layout gets proper layout params; with
        // attachToRoot false, the dialog attaches it.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // inflate the cancel-request dialog layout
        View dialogView = LayoutInflater.from(withdrawCashActivity).inflate(LayoutIds.withdrawal_request_cancel_popup, viewGroup, false);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        ImageView closeButton = dialogView.findViewById(ViewIds.button_close);
        TextView okButton = dialogView.findViewById(ViewIds.btn_ok);
        TextView cancelButton = dialogView.findViewById(ViewIds.btn_cancel);

        closeButton.setOnClickListener(new WithdrawDialogClickListener2(this, alertDialog, 0));
        okButton.setOnClickListener(new WithdrawDialogClickListener2(this, alertDialog, 1));
        cancelButton.setOnClickListener(new WithdrawDialogClickListener2(this, alertDialog, 2));
        // A tap outside does not dismiss the dialog, so the user must use a button or the back
        // key.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }


}
