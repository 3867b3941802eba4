/*
 * Runs a deposit screen in steps: step 1 takes an amount and a payment gateway, step 2 shows
 * manual bank or UPI instructions in the step-3 layout or starts an online gateway deposit, and
 * step 3 shows the step-4 result layout. onCreate binds the views, sends clicks to onClick, starts
 * the balance and offers requests and then calls showStep(1) to load the gateways. Each network
 * reply goes to a callback object that is given this activity. Public fields carry state between
 * methods: paymentMode, paymentGatewayCode, offerCode, minAmount, maxAmount and manualBankDetails
 * are read by showStep and validateAmount, and static helpers take the activity as a parameter to
 * change its views. A deposit needs validateAmount to pass and a gateway code to be set before
 * showStep(2), and the manual submit uses values stored by that step.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;
import app.adapter.DepositClickListener;
import app.adapter.MultiTypeAdapter;
import app.adapter.MultiViewAdapter;
import adapter.ResultCallback;
import callback.ManualTransactionCallback;
import app.compat.CompatDispatcher;
import app.util.delegate.TypedDelegate;
import app.dispatch.ActionRunnable;
import network.RetrofitClient;
import androidx.core.content.ContextCompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.AIOApplyCouponResponse;
import com.rendanix.games.model.ARGSManualCryptoType;
import com.rendanix.games.model.JoshInitiateManualTransactionRequest;
import com.rendanix.games.model.ManualPGBankDetailsObject;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.firebase_auth_api.m8_2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.callbacks.ColorIds;
import app.callbacks.DepositAmountWatcher;
import app.callbacks.DepositCallback;
import app.callbacks.DepositOffersCallback;
import app.callbacks.DepositTouchListener;
import app.callbacks.DrawableIds;
import app.callbacks.KeyboardResizeListener;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

/**
 * One instance serves as the click listener for every button, as the DepositClickListener for the
 * gateway adapter and as the ResultCallback, so all user input comes back into this class.
 */
public class DepositActivity extends MainActivity implements View.OnClickListener, DepositClickListener, ResultCallback {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Set to this in onCreate and used as the Context for the AIOApplication helpers, dialogs and
     * intents, so it is null until onCreate runs.
     */
    public DepositActivity depositActivity;
    public MultiTypeAdapter gatewayAdapter;
    public MultiViewAdapter couponManager;
    public CouponAndSidebarAdapter offersAdapter;
    public RecyclerView paymentGatewayList;
    public RecyclerView recyclerView;
    public WebView webView;
    public AIOApplyCouponResponse appliedCoupon = null;

    /**
     * The same list instance is handed to gatewayAdapter in onCreate; making it final keeps the
     * reference the adapter holds pointing at the list this activity fills.
     */
    public final ArrayList gatewayList = new ArrayList<>();
    public final ArrayList offersList = new ArrayList<>();

    // Values kept for the manual transaction step
    public String submittedAmount = "";
    /**
     * Written only in the manual branch of showStep(2) and read by the manual submit in onClick.
     * Later edits to the amount field do not change the amount that is submitted.
     */
    public String submittedOfferCode = "";
    public String submittedGateway = "";

    /**
     * Holds the amount parsed by the last validateAmount call. It is 0.0 at start and after a
     * parse failure, and applyCoupon sends whatever value it has at that moment.
     */
    public double selectedAmount = 0.0;
    /**
     * Chooses the onBackPressed path: true means a payment page is showing in paymentWebView.
     * clearPaymentWebView and the offline check in showStep(2) reset it to false.
     */
    public boolean isPaymentWebOpen = false;

    public CardView successRedirectCard;
    public WebView paymentWebView;
    public ShimmerFrameLayout paymentShimmer;
    public ConstraintLayout shimmerContainer;

    public AppCompatTextView selectOfferText;
    public AppCompatTextView noOffersText;
    public AppCompatTextView noGatewaysText;
    public AppCompatTextView minMaxText;
    public AppCompatTextView amountErrorText;
    public AppCompatTextView button10;
    public AppCompatTextView button20;
    public AppCompatTextView button50;
    public AppCompatTextView button100;
    public AppCompatTextView button500;

    // Payment mode, selected gateway and offer code
    public String paymentMode = "", paymentGatewayCode = "", offerCode = "";
    /**
     * Set to true on each back press while the payment page is open. A press that finds it already
     * true closes the page.
     */
    public boolean backPressedOnce = false;
    /**
     * The offer last chosen in onOfferSelected. showInvalidCoupon dereferences it, so an offer
     * must have been chosen before that helper runs.
     */
    public OffersResponseData selectedOffer;

    // Deposit limits of the selected gateway
    public String minAmount = "", maxAmount = "";

    public AppCompatEditText upiIdInput;
    public AppCompatEditText qrUpiIdInput;
    public View upiTxnScreenshotView;
    public AppCompatImageView upiTxnIdInfoIcon;
    public AppCompatImageView closeUpiTxnButton;
    public LinearLayout paytmOption;
    public LinearLayout phonePeOption;
    public LinearLayout gPayOption;
    public AppCompatTextView paytmLabel;
    public AppCompatTextView phonePeLabel;
    public AppCompatTextView gPayLabel;
    public View paytmSelectionIndicator;
    public View phonePeSelectionIndicator;
    public View gPaySelectionIndicator;
    public AppCompatImageView txnScreenshotView;

    public LinearLayout step1Layout;
    public LinearLayout step3Layout;
    public LinearLayout step4Layout;
    public LinearLayout manualLayout;
    public LinearLayout manualUpiLayout;
    public LinearLayout manualUpiScanLayout;
    public LinearLayout paymentSuccessLayout;
    public LinearLayout paymentFailureLayout;

    public AppCompatTextView selectedGatewayText;
    public AppCompatTextView transactionIdLabel;
    public AppCompatEditText utrNumberInput;
    public AppCompatTextView utrErrorText;
    public AppCompatTextView invalidCouponText;
    public AppCompatTextView accountNumberText;
    public AppCompatImageView copyAccountNumberIcon;
    public AppCompatTextView ifscCodeText;
    public AppCompatImageView copyIfscIcon;
    public AppCompatTextView bankNameText;
    public AppCompatImageView copyBankNameIcon;
    public AppCompatTextView accountNameText;
    public AppCompatImageView copyAccountHolderIcon;
    public AppCompatTextView upiManualValueText;
    public AppCompatImageView copyUpiIdIcon;
    public AppCompatImageView copyQrUpiIdIcon;
    public AppCompatTextView upiQrValueText;
    public AppCompatImageView manualUpiScanImage;
    public AppCompatImageView paymentStatusIcon;
    public AppCompatTextView paymentStatusText;
    public AppCompatTextView statusAmountText;
    public AppCompatTextView utrLabelText;
    public AppCompatTextView utrValueText;
    public AppCompatTextView tryAgainText;
    public AppCompatImageView closePaymentStatusIcon;
    public AppCompatImageView closePayrushStatusIcon;
    public AppCompatTextView paymentFailureText;

    public AppCompatTextView txnTimeLabel;
    public AppCompatTextView txnTimeValueText;
    public AppCompatButton depositButton;
    public AppCompatButton manualSubmitButton;
    public AppCompatButton backButton1;
    public AppCompatButton backButton2;
    public NestedScrollView scrollContainer;
    public AppCompatTextView liveCasinoButton;
    public AppCompatTextView sportButton;
    public AppCompatTextView payrushLiveCasinoButton;
    public AppCompatTextView payrushSportButton;

    public AppCompatImageView backButton;
    public ImageView placeholderImage;

    public RecyclerView offerCardList;

    public AppCompatEditText amountInput;

    public AppCompatButton faqButton;

    public View rootView;
    /**
     * Source of the bank name, holder, account number, IFSC and QR data that the manual branch of
     * showStep(2) shows. When it is null, those views keep their earlier text.
     */
    public ManualPGBankDetailsObject manualBankDetails;
    public TextView extraHintText;
    public TextView helperText;
    public TextView hintText;
    public TextView secondaryHintText;
    public TextView footerText;
    /**
     * Obtained in onCreate, so copyToClipboard works only after onCreate has run.
     */
    public ClipboardManager clipboardManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because inflateStub and apiRepository come from
        // MainActivity.
        super.onCreate(savedInstanceState);
        // Inflates the deposit layout through the superclass. It has to come before every
        // findViewById below, or those lookups return null and the later setOnClickListener calls
        // throw.
        inflateStub(LayoutIds.activity_deposit);
        depositActivity = this;

        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // A global layout listener fires on every layout pass of the content view, which lets
        // KeyboardResizeListener react when the soft keyboard changes the visible height.
        viewTreeObserver.addOnGlobalLayoutListener(new KeyboardResizeListener(this, 0));

        faqButton = findViewById(ViewIds.deposit_faq);

        AppCompatTextView tvTitle = findViewById(ViewIds.tvTitle);
        tvTitle.setText(depositActivity.getResources().getString(StringResourceIds.deposit));
        backButton = findViewById(ViewIds.navigateBack);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        selectOfferText = findViewById(ViewIds.select_offer_tv);
        noOffersText = findViewById(ViewIds.no_offers_tv);
        noGatewaysText = findViewById(ViewIds.no_pgs_tv);
        upiTxnScreenshotView = findViewById(ViewIds.upi_pay_txns_screenshot);
        upiTxnIdInfoIcon = findViewById(ViewIds.upi_txnid_info);
        closeUpiTxnButton = findViewById(ViewIds.close_upi_ptxn_btn);
        paytmOption = findViewById(ViewIds.paytm_upi_ptxn_ll);
        phonePeOption = findViewById(ViewIds.phonepe_upi_ptxn_ll);
        gPayOption = findViewById(ViewIds.gpay_upi_ptxn_ll);
        paytmLabel = findViewById(ViewIds.paytm_upi_ptxn_tv);
        phonePeLabel = findViewById(ViewIds.phonepe_upi_ptxn_tv);
        gPayLabel = findViewById(ViewIds.gpay_upi_ptxn_tv);
        paytmSelectionIndicator = findViewById(ViewIds.view1_upi_ptxn);
        phonePeSelectionIndicator = findViewById(ViewIds.view2_upi_ptxn);
        gPaySelectionIndicator = findViewById(ViewIds.view3_upi_ptxn);
        txnScreenshotView = findViewById(ViewIds.screenshot_upi_ptxn_iv);
        LinearLayout paymentContainer = findViewById(ViewIds.deposit_payment_ll);
        step1Layout = findViewById(ViewIds.deposit_p1_ll);
        step3Layout = findViewById(ViewIds.deposit_p3_ll);
        step4Layout = findViewById(ViewIds.deposit_p4_ll);
        manualLayout = findViewById(ViewIds.leaner_layout_manual);
        manualUpiLayout = findViewById(ViewIds.leaner_layout_manual_upi);
        manualUpiScanLayout = findViewById(ViewIds.leaner_layout_manual_upi_scan);
        paymentSuccessLayout = findViewById(ViewIds.manual_payment_sucess_ll);
        paymentFailureLayout = findViewById(ViewIds.manual_payment_failure_ll);
        LinearLayout payrushContainer = findViewById(ViewIds.payrush_ll);
        selectedGatewayText = findViewById(ViewIds.selected_pg_tv);
        transactionIdLabel = findViewById(ViewIds.label_transactionId);
        utrNumberInput = findViewById(ViewIds.edt_utr_number);
        utrErrorText = findViewById(ViewIds.utr_empty_error_massage);
        accountNumberText = findViewById(ViewIds.manual_accno_tv);
        copyAccountNumberIcon = findViewById(ViewIds.cpoy_accno_tv);
        ifscCodeText = findViewById(ViewIds.ifsc_code_tv);
        copyIfscIcon = findViewById(ViewIds.copy_ifsc_code_tv);
        bankNameText = findViewById(ViewIds.bank_name_tv);
        copyBankNameIcon = findViewById(ViewIds.copy_bank_name_tv);
        accountNameText = findViewById(ViewIds.acc_name_tv);
        copyAccountHolderIcon = findViewById(ViewIds.txt_holder_name);
        upiManualValueText = findViewById(ViewIds.upi_manual_txt_value);
        upiIdInput = findViewById(ViewIds.edt_upi_id);
        qrUpiIdInput = findViewById(ViewIds.edt_qr_upi_id);
        copyUpiIdIcon = findViewById(ViewIds.txt_upiId);
        copyQrUpiIdIcon = findViewById(ViewIds.txt_qr_upiId);
        upiQrValueText = findViewById(ViewIds.upi_manual_qr_txt_value);
        manualUpiScanImage = findViewById(ViewIds.img_manual_upi_scan);
        paymentStatusIcon = findViewById(ViewIds.icon_ps_iv);
        paymentStatusText = findViewById(ViewIds.text_ps_tv);
        statusAmountText = findViewById(ViewIds.amont_ps_tv);
        utrLabelText = findViewById(ViewIds.utrn_ps_tv);
        utrValueText = findViewById(ViewIds.utrn_value_ps_tv);
        tryAgainText = findViewById(ViewIds.try_again_ps_tv);
        closePaymentStatusIcon = findViewById(ViewIds.close_ps_iv);
        closePayrushStatusIcon = findViewById(ViewIds.close_pr_ps_iv);
        paymentFailureText = findViewById(ViewIds.manual_payment_failure_text);
        AppCompatTextView bottomLine = findViewById(ViewIds.txt_bottomline_failure_popup);
        AppCompatTextView amount = findViewById(ViewIds.amount_pr_tv);
        AppCompatTextView txnId = findViewById(ViewIds.txn_id_pr_tv);
        txnTimeLabel = findViewById(ViewIds.txnid_time_ps_tv);
        txnTimeValueText = findViewById(ViewIds.txnid_time_value_ps_tv);
        depositButton = findViewById(ViewIds.deposit_btn2);
        manualSubmitButton = findViewById(ViewIds.deposit_btn3);
        backButton1 = findViewById(ViewIds.deposit_back_btn1);
        backButton2 = findViewById(ViewIds.deposit_back_btn2);
        successRedirectCard = findViewById(ViewIds.manual_payment_sucess_redirction_cv);
        CardView payrushRedirectCard = findViewById(ViewIds.payrush_redirction_cv);
        liveCasinoButton = findViewById(ViewIds.mps_live_casino_tv);
        sportButton = findViewById(ViewIds.mps_sport_tv);
        payrushLiveCasinoButton = findViewById(ViewIds.payrush_live_casino_tv);
        payrushSportButton = findViewById(ViewIds.payrush_sport_tv);
        amountInput = findViewById(ViewIds.edt_input_money);
        amountErrorText = findViewById(ViewIds.errorEditText);
        ProgressBar loaderProgress = findViewById(ViewIds.loader);
        offerCardList = findViewById(ViewIds.offerCard);
        invalidCouponText = findViewById(ViewIds.txt_InvalidRedeemCode);
        paymentGatewayList = findViewById(ViewIds.paymentCard);
        scrollContainer = findViewById(ViewIds.scrollView);

        paymentGatewayList = findViewById(ViewIds.paymentCard);
        // Two columns, so gateways appear as a grid in pairs.
        paymentGatewayList.setLayoutManager(new GridLayoutManager(this, 2));
        gatewayAdapter = new MultiTypeAdapter(this, gatewayList, this);
        paymentGatewayList.setAdapter(gatewayAdapter);
        // The same touch listener class is attached to the scroll container and the offer list,
        // told apart only by its second argument.
        scrollContainer.setOnTouchListener(new DepositTouchListener(this, 0));
        offerCardList.setOnTouchListener(new DepositTouchListener(this, 1));

        paymentWebView = findViewById(ViewIds.payment_webview);
        paymentShimmer = findViewById(ViewIds.paymentShimmerLayout);
        shimmerContainer = findViewById(ViewIds.shimmer_animation);

        minMaxText = findViewById(ViewIds.min_max_tv);

        button10 = findViewById(ViewIds.btn_10);
        button20 = findViewById(ViewIds.btn_20);
        button50 = findViewById(ViewIds.btn_50);
        button100 = findViewById(ViewIds.btn_100);
        button500 = findViewById(ViewIds.btn_500);

        button10.setOnClickListener(this);
        button20.setOnClickListener(this);
        button50.setOnClickListener(this);
        button100.setOnClickListener(this);
        button500.setOnClickListener(this);

        // These local doubles shadow the string fields minAmount and maxAmount, which stay empty
        // here. The label shows the defaults cast to int, giving "10" and "10000", the same bounds
        // validateAmount falls back on.
        double minAmount = 10, maxAmount = 10000;
        minMaxText.setText(getResources().getString(StringResourceIds.min_max_amount, String.valueOf((int) minAmount), String.valueOf((int) maxAmount)));
        faqButton.setOnClickListener(this);
        depositButton.setOnClickListener(this);
        manualSubmitButton.setOnClickListener(this);
        backButton1.setOnClickListener(this);
        backButton2.setOnClickListener(this);
        copyAccountNumberIcon.setOnClickListener(this);
        copyIfscIcon.setOnClickListener(this);
        copyBankNameIcon.setOnClickListener(this);
        copyAccountHolderIcon.setOnClickListener(this);
        copyUpiIdIcon.setOnClickListener(this);
        copyQrUpiIdIcon.setOnClickListener(this);
        closePaymentStatusIcon.setOnClickListener(this);
        closePayrushStatusIcon.setOnClickListener(this);
        liveCasinoButton.setOnClickListener(this);
        sportButton.setOnClickListener(this);
        payrushLiveCasinoButton.setOnClickListener(this);
        payrushSportButton.setOnClickListener(this);
        tryAgainText.setOnClickListener(this);
        upiTxnIdInfoIcon.setOnClickListener(this);
        closeUpiTxnButton.setOnClickListener(this);
        paytmOption.setOnClickListener(this);
        phonePeOption.setOnClickListener(this);
        gPayOption.setOnClickListener(this);
        liveCasinoButton.setOnClickListener(this);
        sportButton.setOnClickListener(this);
        payrushLiveCasinoButton.setOnClickListener(this);
        payrushSportButton.setOnClickListener(this);
        tryAgainText.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The watcher fires on every edit of amountInput, including the setText made by
        // selectAmountPreset.
        amountInput.addTextChangedListener(new DepositAmountWatcher(this, 0));

        // Api service for get rummy wallet and cash balance
        RetrofitClient.getClient().create(AIOServicesInterface.class)
                .getRummyBalance(getResources().getString(StringResourceIds.aoi_server_api_key),
                        AIOApplication.getLoginAuthToken(depositActivity))
                .enqueue(new DepositCallback(this, depositActivity, 1));
        // Call offer api
        if (AIOApplication.isNetworkConnected(depositActivity)) {
            // Before the offers request, a progress dialog and the shimmer placeholder are shown
            // and the offer list is hidden, leaving the DepositOffersCallback to swap them back
            // when the reply arrives.
            AIOApplication.showProgressDialog(depositActivity, depositActivity.getResources().getString(StringResourceIds.loading_coupon));
            shimmerContainer.setVisibility(View.VISIBLE);
            offerCardList.setVisibility(View.GONE);
            // apiRepository is inherited from MainActivity, while the balance request above builds
            // its own service from RetrofitClient. Both calls are asynchronous and can finish in
            // any order.
            apiRepository.apiService.getAllOffers(
                    depositActivity.getResources().getString(StringResourceIds.aoi_server_api_key),
                    AIOApplication.getLoginAuthToken(depositActivity)
            ).enqueue(new DepositOffersCallback(this));
        } else {
            // When offline the offers request is skipped entirely, so the shimmer is hidden here
            // because no callback will hide it.
            shimmerContainer.setVisibility(View.GONE);
            AIOApplication.showToastWithDuration(depositActivity, depositActivity.getResources().getString(StringResourceIds.no_internet_err), true);
        }

        // The same watcher class as on the amount field, with argument 1, is attached to the UTR
        // field.
        utrNumberInput.addTextChangedListener(new DepositAmountWatcher(this, 1));
        // Called last, so every view and listener is bound before the gateway request is sent and
        // its callback fires.
        showStep(1);
    }

    /**
     * Trims a trailing ".0" from whole amounts. For 50.0, String.valueOf gives "50.0", the part
     * after the dot is "0", and "%.0f" yields "50". For 12.5 the part is "5", so "12.5" is
     * returned.
     */
    public static String formatAmount(DepositActivity activity, Double amount) {
        String sAmount = String.valueOf(amount);
        // The amount must be non-null and finite. A null Double prints as "null", and NaN or
        // Infinity have no dot, so indexOf returns -1 and substring throws. Values of 10^7 or more
        // print in exponent form, such as "1.0E7", whose part after the dot is "0E7", so they come
        // back unchanged.
        String floatNum = sAmount.substring(sAmount.indexOf("."));
        String decimal = floatNum.substring(1);

        // Whole amounts are shown without the ".0" part
        if (decimal != null && !decimal.isEmpty() && decimal.equalsIgnoreCase("0")) {
            sAmount = String.format("%.0f", amount);
        } else {
            sAmount = String.valueOf(amount);
        }
        return sAmount;
    }

    @Override
    public void onClick(View v) {
        // Each of the three UPI app options hides the other two indicators, resets their label
        // colour, highlights its own label in white and swaps in its matching sample screenshot.
        if (v == paytmOption) {
            phonePeSelectionIndicator.setVisibility(View.GONE);
            gPaySelectionIndicator.setVisibility(View.GONE);
            phonePeLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            gPayLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            paytmLabel.setTextColor(getResources().getColor(ColorIds.white));
            paytmSelectionIndicator.setVisibility(View.VISIBLE);
            txnScreenshotView.setImageDrawable(getResources().getDrawable(DrawableIds.paytm_txnid_screenshot));
        } else if (v == phonePeOption) {
            paytmSelectionIndicator.setVisibility(View.GONE);
            gPaySelectionIndicator.setVisibility(View.GONE);
            paytmLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            gPayLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            phonePeLabel.setTextColor(getResources().getColor(ColorIds.white));
            phonePeSelectionIndicator.setVisibility(View.VISIBLE);
            txnScreenshotView.setImageDrawable(getResources().getDrawable(DrawableIds.phonpe_txnid_screenshot));
        } else if (v == gPayOption) {
            phonePeSelectionIndicator.setVisibility(View.GONE);
            paytmSelectionIndicator.setVisibility(View.GONE);
            paytmLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            phonePeLabel.setTextColor(getResources().getColor(ColorIds.primary_text));
            gPayLabel.setTextColor(getResources().getColor(ColorIds.white));
            gPaySelectionIndicator.setVisibility(View.VISIBLE);
            txnScreenshotView.setImageDrawable(getResources().getDrawable(DrawableIds.gpay_txnid_screenshot));
        } else if (v == upiTxnIdInfoIcon) {
            upiTxnScreenshotView.setVisibility(View.VISIBLE);
            // Opening the help panel simulates a click on paytmOption, so the panel always starts
            // with that option highlighted.
            paytmOption.performClick();
        } else if (v == closeUpiTxnButton) {
            upiTxnScreenshotView.setVisibility(View.GONE);
        } else if (v == tryAgainText) {
            // finish followed by startActivity with the same intent recreates the screen, which
            // drops every field back to its initial state and reloads the gateways through
            // onCreate.
            finish();
            startActivity(getIntent());
        } else if (v == sportButton || v == payrushSportButton) {
            Intent intent = new Intent(depositActivity, WDLobbyActivity.class);
            // Opens lobby page index 5 and clears activities above an existing lobby. The live
            // casino branch below uses page 1 with SINGLE_TOP instead of CLEAR_TOP.
            intent.putExtra("lobby_navigate_to_page", 5);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(depositActivity, intent);
        } else if (v == liveCasinoButton || v == payrushLiveCasinoButton) {
            Intent intent = new Intent(depositActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 1);
            intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
            intent.putExtra("is_coming_from_deeplinking", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(depositActivity, intent);
        } else if (v == closePaymentStatusIcon || v == closePayrushStatusIcon) {
            finish();
            startActivity(getIntent());
        } else if (v == faqButton) {
            Intent intent = new Intent(depositActivity, FAQActivity.class);
            // Tells the FAQ screen which screen opened it. This is a plain startActivity, so the
            // deposit screen stays on the back stack.
            intent.putExtra("intent_from_activiy", "Deposit Activity");

            startActivity(intent);
        } else if (v == depositButton) {
            String amountText = amountInput.getText().toString();
            // An empty field only shows a toast. Otherwise validateAmount both checks the range
            // and stores selectedAmount, and step 2 starts only when a gateway code is also set.
            if (!amountText.isEmpty() && amountText != "") {
                if (!validateAmount())
                    amountInput.requestFocus();
                else {
                    if (paymentGatewayCode != null && !paymentGatewayCode.isEmpty()) {
                        showStep(2);
                    } else
                        AIOApplication.showToast(depositActivity, getString(StringResourceIds.please_select_pg));
                }
            } else {
                amountInput.requestFocus();
                AIOApplication.showToast(depositActivity, getString(StringResourceIds.please_enter_amt));
            }

        } else if (v == manualSubmitButton) {
            // The UTR or UPI transaction id needs at least 5 characters. The button is disabled
            // before the request so repeated taps do not send it twice; in the code shown, it is
            // re-enabled only in the offline branch.
            if (utrNumberInput != null && utrNumberInput.getText().toString().length() >= 5) {
                manualSubmitButton.setEnabled(false);
                String transactionAmount = submittedAmount;
                String manualOfferCode = submittedOfferCode;
                if (AIOApplication.isNetworkConnected(depositActivity)) {
                    String transactionId = utrNumberInput.getText().toString();
                    String k1 = depositActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
                    String k2 = AIOApplication.getLoginAuthToken(depositActivity);
                    String k3 = AIOApplication.getFingerprintRequestId(depositActivity);
                    String k4 = AIOApplication.getSecondFingerprintRequestId(depositActivity);
                    String k5 = AIOApplication.getUniqueAdId(depositActivity);
                    // Parses the amount stored by showStep(2). If the manual branch never ran,
                    // submittedAmount is still "", and Double.valueOf throws
                    // NumberFormatException.
                    double doneTransactionAmount = Double.valueOf(transactionAmount);
                    ARGSManualCryptoType argsManualCryptoType = new ARGSManualCryptoType();
                    argsManualCryptoType.setArgs("android", "", "", "", "", "");
                    // The request carries the stored amount, the fixed type "offline_manual_dep",
                    // the stored offer code and gateway, and the text the user entered as the
                    // transaction id.
                    JoshInitiateManualTransactionRequest request =
                            new JoshInitiateManualTransactionRequest(doneTransactionAmount, "offline_manual_dep",
                                    manualOfferCode, submittedGateway, transactionId, argsManualCryptoType);
                    // Besides the API key and login token, three device identifiers from
                    // AIOApplication are sent. The callback gets the same amount, offer code and
                    // type that went into the request.
                    apiRepository.apiService.getInitiateManualTransactionApi(k1, k2, k3, k4, k5, request)
                            .enqueue(new ManualTransactionCallback(this, transactionAmount, manualOfferCode, "offline_manual_dep", 0));
                } else {
                    AIOApplication.showToast(depositActivity, depositActivity.getResources().getString(StringResourceIds.no_internet_err));
                    manualSubmitButton.setEnabled(true);
                }
            } else {
                AIOApplication.showToast(depositActivity, getString(StringResourceIds.enter_utr_number));
            }
        } else if (v == backButton1 || v == backButton2) {
            // Both back buttons go to step 1, which shows the shimmer again and sends a fresh
            // gateway request.
            showStep(1);
        } else if (v == copyAccountNumberIcon) {
            // Each copy branch copies only non-empty text and then swaps its icon to the copied
            // image. An empty field leaves both the clipboard and the icon untouched.
            if (accountNumberText != null && !accountNumberText.getText().toString().isEmpty()) {
                copyToClipboard(accountNumberText.getText().toString());
                copyAccountNumberIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == copyIfscIcon) {
            if (ifscCodeText != null && !ifscCodeText.getText().toString().isEmpty()) {
                copyToClipboard(ifscCodeText.getText().toString());
                copyIfscIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == copyBankNameIcon) {
            if (bankNameText != null && !bankNameText.getText().toString().isEmpty()) {
                copyToClipboard(bankNameText.getText().toString());
                copyBankNameIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == copyAccountHolderIcon) {
            if (accountNameText != null && !accountNameText.getText().toString().isEmpty()) {
                copyToClipboard(accountNameText.getText().toString());
                copyAccountHolderIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == copyUpiIdIcon) {
            // Copies the contents of the UPI id field, which the manual branch of showStep(2)
            // fills.
            if (upiIdInput != null && !upiIdInput.getText().toString().isEmpty()) {
                copyToClipboard(upiIdInput.getText().toString());
                copyUpiIdIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == copyQrUpiIdIcon) {
            if (qrUpiIdInput != null && !qrUpiIdInput.getText().toString().isEmpty()) {
                copyToClipboard(qrUpiIdInput.getText().toString());
                copyQrUpiIdIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (v == button10)
            selectAmountPreset(0, button10.getText().toString());
        else if (v == button20)
            selectAmountPreset(1, button20.getText().toString());
        else if (v == button50)
            selectAmountPreset(2, button50.getText().toString());
        else if (v == button100)
            selectAmountPreset(3, button100.getText().toString());
        else if (v == button500)
            selectAmountPreset(4, button500.getText().toString());
        else if (v == backButton) {
            onBackPressed();
        }
    }

    /**
     * Replaces the current primary clip with a plain-text clip labelled "Copied Text", then
     * confirms with a toast.
     */
    public final void copyToClipboard(String text) {
        ClipData clipData = ClipData.newPlainText("Copied Text", text);
        clipboardManager.setPrimaryClip(clipData);

        // Inform the user that the text has been copied to the clipboard
        String copiedText = getString(StringResourceIds.copied);
        AIOApplication.showToast(depositActivity, copiedText);
    }

    /**
     * Validates offerCode against selectedAmount. If an offer is picked before any amount passes
     * validateAmount, the amount sent is 0.0. The reply goes to a TypedDelegate built with this
     * activity, and offline only a toast is shown.
     */
    public final void applyCoupon() {
        if (AIOApplication.isNetworkConnected(depositActivity)) {
            AIOApplication.showProgressDialog(depositActivity, depositActivity.getResources().getString(StringResourceIds.applying_coupon));
            apiRepository.apiService.applyAndValidateCoupon(
                    depositActivity.getResources().getString(StringResourceIds.aoi_server_api_key),
                    AIOApplication.getLoginAuthToken(depositActivity),
                    offerCode, selectedAmount
            ).enqueue(new TypedDelegate(this, 12));
        } else {
            AIOApplication.showToastWithDuration(depositActivity, depositActivity.getResources().getString(StringResourceIds.no_internet_err), true);
        }
    }

    /**
     * Hides both the shimmer and the gateway grid and shows the empty message, so none of the
     * three views is left in a loading state.
     */
    public static void showNoPaymentGateways(DepositActivity activity) {
        activity.paymentShimmer.setVisibility(View.GONE);
        activity.paymentGatewayList.setVisibility(View.GONE);
        activity.noGatewaysText.setVisibility(View.VISIBLE);
    }

    /**
     * Unmarks the chosen offer and refreshes the offers adapter so its card redraws as unselected,
     * then shows the not-valid message. It needs selectedOffer and offersAdapter to be non-null.
     */
    public static void showInvalidCoupon(DepositActivity activity) {
        activity.selectedOffer.setCouponSelected(false);
        activity.offersAdapter.notifyDataSetChanged();
        activity.invalidCouponText.setVisibility(View.VISIBLE);
        activity.invalidCouponText.setTextColor(activity.getResources().getColor(ColorIds.primary_text));
        activity.invalidCouponText.setText(activity.getResources().getString(StringResourceIds.coupon_not_valid));
    }

    /**
     * Reads the query string into a map. For "pay?status=ok&utr=AB%2012&flag" it returns status=ok
     * and utr="AB 12"; "flag" has no '=' and is skipped. Without a '?' the map is empty.
     */
    public final HashMap parseQueryParams(String url) throws UnsupportedEncodingException {
        final int questionMarkIndex = url.indexOf("?");
        HashMap<String, String> result = new HashMap<>();

        if (questionMarkIndex > -1) {
            String key, value;
            // Everything after the first '?' is split on '&', including any fragment that follows
            // the query.
            String[] keyValuePairs = url.substring(url.indexOf("?") + 1).split("&");

            for (String kv : keyValuePairs) {
                // Only the first two tokens are used, so "a=b=c" stores key "a" with value "b",
                // and "a=" gives one token and is skipped.
                String[] tokens = kv.split("=");
                if (tokens.length > 1) {
                    key = tokens[0];
                    // URLDecoder turns '+' into a space and decodes %XX escapes as UTF-8. A
                    // malformed escape throws IllegalArgumentException out of this method.
                    value = URLDecoder.decode(tokens[1], "UTF-8");
                    // A key that repeats keeps the last value seen.
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    /**
     * Accepts 1, 2 or 3; any other value does nothing.
     */
    public final void showStep(int step) {
        switch (step) {
            case 1:
                // Show step 1 layout and load the payment gateways
                step1Layout.setVisibility(View.VISIBLE);
                step3Layout.setVisibility(View.GONE);
                step4Layout.setVisibility(View.GONE);
                paymentShimmer.setVisibility(View.VISIBLE);
                // The progress dialog opens before the gateway request, which is sent whether or
                // not the device is online; DepositCallback receives the reply.
                AIOApplication.showProgressDialog(depositActivity, depositActivity.getResources().getString(StringResourceIds.loading_payment_gateways));

                apiRepository.apiService.getPaymentGatewayTypes(getResources().getString(StringResourceIds.aoi_server_api_key),
                        AIOApplication.getLoginAuthToken(depositActivity),
                        "deposit").enqueue(new DepositCallback(this, depositActivity, 2));
                break;
            case 2:
                String amount = amountInput.getText().toString();
                // Generate unique transaction ID
                String transactionId = UUID.randomUUID().toString();
                if (paymentGatewayCode.equalsIgnoreCase("offline_manual_dep"))
                    transactionId = paymentGatewayCode;

                // The modes "manual", "manual-upi" and "manual-upi-scan", in any case, show the
                // step-3 instructions. Every other mode goes to the online gateway path.
                if (paymentMode != null &&paymentMode.equalsIgnoreCase("manual") ||
                        paymentMode.equalsIgnoreCase("manual-upi") ||
                        paymentMode.equalsIgnoreCase("manual-upi-scan")) {
                    step1Layout.setVisibility(View.GONE);
                    step3Layout.setVisibility(View.VISIBLE);
                    step4Layout.setVisibility(View.GONE);
                    // Keep the entered amount, offer code, and selected gateway code
                    submittedAmount = amountInput.getText().toString();
                    submittedOfferCode = offerCode;
                    submittedGateway = paymentGatewayCode;
                    ManualPGBankDetailsObject manualPGBankDetailsObject = manualBankDetails;
                    // Fills the shared bank and UPI views from manualBankDetails. The QR image is
                    // loaded only when the details include a QR code.
                    if (manualPGBankDetailsObject != null && !manualPGBankDetailsObject.equals("")) {
                        bankNameText.setText(manualPGBankDetailsObject.getBankName());
                        accountNameText.setText(manualPGBankDetailsObject.getAccountHolderName());
                        accountNumberText.setText(manualPGBankDetailsObject.getAccountNumber());
                        ifscCodeText.setText(manualPGBankDetailsObject.getIfscCode());
                        upiIdInput.setText(manualPGBankDetailsObject.getAccountHolderName());
                        qrUpiIdInput.setText(manualPGBankDetailsObject.getAccountHolderName());
                        if (manualPGBankDetailsObject.getQrCode() != null)
                            m8_2.B0(depositActivity, manualUpiScanImage, manualPGBankDetailsObject.getQrCode());
                    }
                    // Each manual mode shows one of the three instruction layouts and hides the
                    // other two, and sets the label and hint of the shared id field.
                    if (paymentMode != null && paymentMode.equalsIgnoreCase("manual")) {
                        // For "manual" mode, show the bank transfer layout
                        manualLayout.setVisibility(View.VISIBLE);
                        manualUpiLayout.setVisibility(View.GONE);
                        manualUpiScanLayout.setVisibility(View.GONE);
                        transactionIdLabel.setText(depositActivity.getResources().getString(StringResourceIds.enter_utr_number));
                        // Uppercasing with Locale.ROOT makes the hint independent of the device
                        // language, for example of the Turkish dotted and dotless i.
                        utrNumberInput.setHint(depositActivity.getResources().getString(StringResourceIds.enter_utr_number).toUpperCase(Locale.ROOT));
                        upiTxnIdInfoIcon.setVisibility(View.GONE);
                    } else if (paymentMode != null && paymentMode.equalsIgnoreCase("manual-upi")) {
                        // For "manual-upi" mode, show the UPI id layout
                        manualLayout.setVisibility(View.GONE);
                        manualUpiLayout.setVisibility(View.VISIBLE);
                        manualUpiScanLayout.setVisibility(View.GONE);
                        // The instruction text includes the amount field as it reads at this
                        // moment, the same value stored in submittedAmount.
                        upiManualValueText.setText(getString(StringResourceIds.please_transfer_exactly_to_the_below_upi_id,
                                amountInput.getText().toString()));
                        transactionIdLabel.setText(depositActivity.getResources().getString(StringResourceIds.upi_transaction_id));
                        utrNumberInput.setHint(getString(StringResourceIds.enter_upi_transaction_id));
                        upiTxnIdInfoIcon.setVisibility(View.GONE);
                    } else {
                        // For "manual-upi-scan" mode, show the QR code layout
                        manualLayout.setVisibility(View.GONE);
                        manualUpiLayout.setVisibility(View.GONE);
                        manualUpiScanLayout.setVisibility(View.VISIBLE);
                        upiQrValueText.setText(getString(StringResourceIds.please_transfer_exactly_to_the_below_upi_scanner, amountInput.getText().toString()));
                        transactionIdLabel.setText(depositActivity.getResources().getString(StringResourceIds.upi_transaction_id));
                        utrNumberInput.setHint(depositActivity.getResources().getString(StringResourceIds.enter_upi_transaction_id));
                        // The help icon for finding the transaction id is shown only in scan mode.
                        upiTxnIdInfoIcon.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // Payment gateway flow
                    if (paymentGatewayCode != null && !paymentGatewayCode.isEmpty()) {
                        // A value that does not parse, such as "12a", shows a toast and returns
                        // before any request is sent.
                        try {
                            Double.valueOf(amount);
                        } catch (Exception e) {
                            AIOApplication.showToast(
                                    depositActivity,
                                    getString(StringResourceIds.please_enter_valid_amount)
                            );
                            return;
                        }

                        // When offline, the payment page flag is cleared and any open dialog is
                        // dismissed before returning, so the screen is not left waiting.
                        if (!AIOApplication.isNetworkConnected(depositActivity)) {
                            isPaymentWebOpen = false;
                            AIOApplication.dismissProgressDialog();
                            AIOApplication.showToast(depositActivity, depositActivity.getResources().getString(StringResourceIds.no_internet_err));
                            return;
                        }

                        if (appliedCoupon != null) {
                            appliedCoupon.getmBonus();
                            appliedCoupon.getmCash();
                        }

                        if (invalidCouponText.getVisibility() == View.VISIBLE && !invalidCouponText.getText().toString().isEmpty()) {
                            invalidCouponText.getText().toString().equalsIgnoreCase(getResources().getString(StringResourceIds.invalid_coupon));
                        }

                        // Starts the online deposit with the parsed amount, the id chosen above,
                        // the selected gateway and the current offer code. CompatDispatcher
                        // handles the reply.
                        apiRepository.initiateDeposit(
                                depositActivity.getResources().getString(StringResourceIds.aoi_server_api_key),
                                AIOApplication.getLoginAuthToken(depositActivity),
                                AIOApplication.getFingerprintRequestId(depositActivity),
                                AIOApplication.getSecondFingerprintRequestId(depositActivity),
                                AIOApplication.getUniqueAdId(depositActivity),
                                Double.valueOf(amount),
                                transactionId,
                                paymentGatewayCode,
                                offerCode
                        ).enqueue(new CompatDispatcher(this, 15));
                    }
                }
                break;
            case 3:
                // Shows only the step-4 layout, hiding the other steps.
                step1Layout.setVisibility(View.GONE);
                step3Layout.setVisibility(View.GONE);
                step4Layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the empty-offers message and hides the list while keeping the select-offer heading
     * visible.
     */
    public final void showNoOffers() {
        selectOfferText.setVisibility(View.VISIBLE);
        noOffersText.setVisibility(View.VISIBLE);
        offerCardList.setVisibility(View.GONE);
    }

    /**
     * Gives the tapped preset the selected background and black text and resets the other four.
     * Only digits of the label are kept, so a label "+500" sets the field to "500", which also
     * fires the amount watcher.
     */
    public final void selectAmountPreset(int selectedPosition, String selectedAmount) {
        AppCompatTextView[] buttons = {button10, button20, button50, button100, button500};
        for (int i = 0; i < buttons.length; i++) {
            if (i == selectedPosition)
            {
                buttons[i].setBackground(ContextCompat.getDrawable(depositActivity, DrawableIds.button_bg_teal));
                buttons[i].setTextColor(depositActivity.getResources().getColor(ColorIds.black));
                String sAmount = selectedAmount.replaceAll("[^0-9]", "");
                amountInput.setText(sAmount);
            } else
            {
                buttons[i].setBackground(ContextCompat.getDrawable(depositActivity, DrawableIds.button_red_border_8));
                buttons[i].setTextColor(depositActivity.getResources().getColor(ColorIds.fresh_green));
            }
        }
    }

    /**
     * Status 1 fills the success layout and status 0 the failure layout; any other value changes
     * nothing. The amount is shown with a fixed currency prefix.
     */
    public static void showPaymentStatus(DepositActivity activity, int paymentStatus, String utrNumber, String amount, String reason)
    {
        if (paymentStatus == 1) // Payment success
        {
            activity.paymentFailureLayout.setVisibility(View.GONE);
            activity.tryAgainText.setVisibility(View.GONE);
            activity.paymentSuccessLayout.setVisibility(View.VISIBLE);
            activity.successRedirectCard.setVisibility(View.GONE);

            activity.paymentStatusIcon.setImageResource(DrawableIds.payment_success_icon);
            // The success branch shows the in-progress string. The time comes from the device
            // clock in "dd-MM-yyyy HH:mm:ss" with the default locale, not from the server.
            activity.paymentStatusText.setText(activity.depositActivity.getResources().getString(StringResourceIds.payment_in_progress));
            activity.statusAmountText.setText("R$" + amount);
            activity.utrLabelText.setText(activity.depositActivity.getResources().getString(StringResourceIds.utr_number));
            activity.txnTimeLabel.setText(activity.depositActivity.getResources().getString(StringResourceIds.payment_time));
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String dateAndTime = format.format(new Date());
            activity.txnTimeValueText.setText(dateAndTime);

            activity.utrValueText.setText(utrNumber);
        } else if (paymentStatus == 0) // Payment failed
        {
            activity.paymentSuccessLayout.setVisibility(View.GONE);
            activity.successRedirectCard.setVisibility(View.GONE);

            activity.paymentFailureLayout.setVisibility(View.VISIBLE);
            activity.tryAgainText.setVisibility(View.VISIBLE);
            activity.paymentStatusIcon.setImageResource(DrawableIds.payment_failure_icon);
            activity.paymentStatusText.setText(activity.depositActivity.getResources().getString(StringResourceIds.payment_failed));
            activity.statusAmountText.setText("R$" + amount);

            // reason must be non-null, or isEmpty throws. The "UTR Number already used" message
            // gets four leading spaces, other non-empty reasons are shown as they are, and an
            // empty reason clears the text.
            if (!reason.isEmpty() && !reason.equalsIgnoreCase("")) {
                if (reason.equalsIgnoreCase("UTR Number already used")) {
                    activity.paymentFailureText.setText("    " + reason);
                } else {
                    activity.paymentFailureText.setText(reason);
                }
            } else {
                activity.paymentFailureText.setText(reason);
            }
        }
    }

    /**
     * Stores the trimmed code and the chosen offer first, because both applyCoupon and
     * showInvalidCoupon read them afterwards.
     */
    public final void onOfferSelected(OffersResponseData offerData) {
        offerCode = offerData.getmOfferCode().trim();
        selectedOffer = offerData;

        // A "play_bonus" offer goes to its own request, with the untrimmed offer code as the type
        // and DepositCallback receiving the reply. Every other offer type is validated through
        // applyCoupon.
        if (offerData.getmOfferType().equalsIgnoreCase("play_bonus")) {
            String type = offerData.getmOfferCode();
            AIOServicesInterface service = RetrofitClient.getClient().create(AIOServicesInterface.class);
            String k1 = getResources().getString(StringResourceIds.aoi_server_api_key);
            String k2 = AIOApplication.getLoginAuthToken(depositActivity);
            service.getPlayBonusOffersRequestApi(k1, k2, type).enqueue(new DepositCallback(this, this, 0));
        } else
            applyCoupon();
    }

    /**
     * Removes child views, history and cache, then loads a blank page so the previous payment page
     * is no longer shown. It resets the flag so the next back press takes the lobby path.
     */
    public final void clearPaymentWebView() {
        paymentWebView.removeAllViews();
        paymentWebView.clearHistory();
        paymentWebView.clearCache(true);
        paymentWebView.loadUrl("about:blank");
        isPaymentWebOpen = false;
        paymentWebView.setVisibility(View.GONE);
    }

    @Override
    public final void onBackPressed() {
        if (isPaymentWebOpen) {
            // A second back press closes the open payment page
            if (backPressedOnce) {
                if (isPaymentWebOpen) {
                    isPaymentWebOpen = false;

                    clearPaymentWebView();
                } else {
                    super.onBackPressed();
                }
            } else {
                AIOApplication.showToast(this, getString(StringResourceIds.please_click_back_again_exit));
            }

            backPressedOnce = true;
            // Each press while the page is open posts a new ActionRunnable to run after 2000 ms on
            // the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 16), 2000L);
        } else {
            Intent mainIntent = new Intent(depositActivity, WDLobbyActivity.class);
            mainIntent.putExtra("lobby_navigate_to_page", 0);
            mainIntent.putExtra("is_coming_from_deeplinking", true);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(depositActivity, mainIntent);
        }
    }

    /**
     * Checks the amount against the gateway limits, or against 10 and 10000 when either limit is
     * empty, and stores the parsed amount in selectedAmount. With limits "100" and "5000", "50"
     * shows the low-amount message and returns false, while "200" hides the error and returns
     * true.
     */
    public final Boolean validateAmount() {
        String txtAmount = amountInput.getText().toString();
        try {
            // Both limits are parsed as floats, so a limit that is not numeric throws
            // NumberFormatException into the catch block below.
            if (!minAmount.equalsIgnoreCase("") && !maxAmount.equalsIgnoreCase("")) {
                float minValue = Float.parseFloat(minAmount);
                float maxValue = Float.parseFloat(maxAmount);
                if (!txtAmount.equalsIgnoreCase("") && !txtAmount.isEmpty()) {
                    selectedAmount = Double.parseDouble(txtAmount);
                    if (selectedAmount < minValue || selectedAmount > maxValue) {
                        // The first time the error view is empty it always gets the low-amount
                        // message. After that the message depends on which bound the amount
                        // crosses.
                        if (amountErrorText.getText().equals("") || amountErrorText.getText().length() == 0)
                        {
                            amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmount));
                        } else {
                            if (selectedAmount < minValue) {
                                amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req,
                                        minAmount));
                            }
                            if (selectedAmount > minValue) {
                                amountErrorText.setText(getString(StringResourceIds.txn_amt_not_in_range_n_req,
                                        maxAmount));
                            }
                        }
                        amountErrorText.setVisibility(View.VISIBLE);
                        return false;
                    } else {
                        amountErrorText.setVisibility(View.GONE);
                        return true;
                    }
                } else {
                    // Empty input sets the low-amount text but does not change the error view's
                    // visibility, and returns false.
                    amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmount));
                }
                return false;
            } else {
                // Default limits when the gateway has none
                String minAmountInRupees = Integer.toString(10);
                String maxAmountInRupees = Integer.toString(10000);
                if (!txtAmount.equalsIgnoreCase("") && !txtAmount.isEmpty()) {
                    selectedAmount = Double.parseDouble(txtAmount);
                    if (selectedAmount < 10 || selectedAmount > 10000 ) {
                        if (amountErrorText.getText().equals("") || amountErrorText.getText().length() == 0)
                        {
                            amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmountInRupees));
                        } else {
                            if (selectedAmount < 10) {
                                amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req,
                                        minAmountInRupees));
                            }
                            if (selectedAmount > 10000) {
                                amountErrorText.setText(getString(StringResourceIds.txn_amt_not_in_range_n_req,
                                        maxAmountInRupees));
                            }
                        }
                        amountErrorText.setVisibility(View.VISIBLE);
                        return false;
                    } else {
                        amountErrorText.setVisibility(View.GONE);
                        return true;
                    }
                } else {
                    amountErrorText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmountInRupees));
                }
                return false;
            }
        } catch (Exception exception) {
            // Reached when the input or a limit does not parse, for example "12a". The error view
            // is left as it was, and selectedAmount is reset to 0.0 below before returning false.
            exception.printStackTrace();
        }
        selectedAmount = 0.00;
        return false;

    }


}
