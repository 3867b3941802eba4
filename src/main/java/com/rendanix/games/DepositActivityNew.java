/*
 * Runs a deposit flow on one screen. onCreate binds every view, builds the dialogs and coupon
 * adapters, reads the chosen payment gateway from the launching intent and opens step 2. showStep
 * then swaps between screens that hide each other: amount entry, bank details, UTR entry, UPI,
 * WebView payment, success, failure and the crypto screens. Fields such as depositAmount,
 * couponCode, bankDetails, pgCode and depositType carry state from one step to the next. onClick
 * sends manual, UPI and crypto deposits through submitManualDeposit and gateway deposits through
 * apiRepository.initiateDeposit, and outcomes are shown and reported through trackDepositResult,
 * trackFailedDeposit and showFailureScreen.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;
import adapter.CouponSelectListener;
import app.adapter.DepositBase;
import app.adapter.MultiViewAdapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.MultiValueCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.AIOApplyCouponResponse;
import com.rendanix.games.model.ARGSManualCryptoType;
import com.rendanix.games.model.ApplyPgCouponResponse;
import com.rendanix.games.model.JoshInitiateManualTransactionRequest;
import com.rendanix.games.model.ManualPGBankDetailsObject;
import com.rendanix.games.model.OffersResponseData;
import com.rendanix.games.model.PgOffersResponseData;
import com.rendanix.games.model.WdPaymentGatewayObject;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.MultiRoleCallback;

import app.dispatch.ActionClickListener;
import app.dispatch.ActionRunnable;
import app.callbacks.ActivityApiCallback;
import app.callbacks.AmountTextWatcher;
import app.callbacks.BooleanConstants;
import app.callbacks.ColorIds;
import app.callbacks.DialogClickListener;
import ui.DialogDismissListener;
import app.callbacks.DrawableIds;
import ui.JsBridge;
import app.callbacks.KeyboardResizeListener;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;

import app.core2.MultiTypeHolder;
import app.dispatch.CallbackDispatcher;
import app.work.BackgroundTask;
import app.logging.AnalyticsEvents;
import app.signals.TaskDispatcher;
import app.startup.AppComponent;

import app.repository.ApiRepository;
import tracking.EventTracker;
import analytics.AnalyticsUtils;
import events.EventParams;
import dialogs.CouponsDialog;
import common.CommonConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every view registered in onCreate sends its clicks to onClick here, and onClick tells them apart
 * by comparing references with the view fields below. A new clickable view therefore needs a
 * field, a setOnClickListener call in onCreate and a branch in onClick.
 */
public class DepositActivityNew extends MainActivity implements View.OnClickListener, DepositBase, CouponSelectListener {
    public static final int zeroConstant = 0;
    // Top-level views
    public View amountLayout, manualBankLayout, manualUtrLayout, manualUpiLayout, webViewLayout,
            successLayout, failureLayout, cryptoLayout, cryptoHashLayout, cryptoSuccessLayout, contentView;
    // Form inputs
    public AppCompatEditText utrInput, upiUtrInput, cryptoHashInput, amountInput;
    // lists
    public final ArrayList pgCouponList = new ArrayList();
    /**
     * couponList holds OffersResponseData entries and pgCouponList holds PgOffersResponseData
     * entries, as the casts in clearCoupon, clearPgCoupon and the coupon error helpers show.
     * onCreate hands both lists by reference to their RecyclerView adapters, so they must be
     * changed in place and followed by notifyDataSetChanged; assigning a new list would leave the
     * adapters on the old one.
     */
    public final ArrayList couponList = new ArrayList();
    // Context
    public DepositActivityNew activity;
    /**
     * Taken from getSystemService in onCreate; copyToClipboard needs it, so nothing may copy text
     * before onCreate has run. The activity field above is set to this in onCreate and is read by
     * most helpers for resources, toasts and dialogs.
     */
    public ClipboardManager clipboardManager;
    // Recycler
    public RecyclerView couponsRecycler, pgCouponsRecycler;
    /**
     * pgBonusLayout and extraBonusLayout are looked up inside the coupons dialog's inflated view,
     * not the activity layout; copyUpiIdLayout belongs to the UPI step and is wired to onClick.
     */
    public LinearLayout pgBonusLayout, extraBonusLayout, copyUpiIdLayout;
    // Dialogs
    public CouponsDialog couponsDialog;
    /**
     * All three are built in onCreate with a fullscreen device-default theme and a transparent
     * window background; onClick checks each for null before calling show.
     */
    public Dialog manualInstructionsDialog, showQrDialog, utrDialog;
    // buttons
    public AppCompatButton cryptoSuccessHomeButton, cryptoHashButton, cryptoDetailsButton, bankDetailsButton, submitAmountButton, submitUtrButton, upiSubmitButton, successHomeButton, failureTryAgainButton, manualInsButton;
    // texts
    public AppCompatTextView
            appliedCouponTitleText,
            chooseBonusText,
            changePgText,
            manualAmountText,
            accountNumberText,
            ifscCodeText,
            bankNameText,
            accountNameText,
            findUtrText,
            upiIdText,
            pgValueText,
            utrnValueText,
            selectedPgNameText,
            selectedPgCodeText,
            successAmountText,
            txnIdTimeText,
            errorDescText,
            amountInrValueText,
            amountCryptoText,
            amountCryptoValueText,
            cryptoHashValueText,
            minMaxText, noCouponsText, failureDateText, failureTimeText, failureAmountText, amountStatusHeaderText, amountStatusText, upiAmountText, noCouponsAvailableText, amountPresetText5, amountPresetText10, amountPresetText20, amountPresetText100, cryptoCurrencyText, cryptoNetworkText, cryptoNameNoteText, cryptoAddressText, cryptoAmountText, cryptoAmountLabel, cryptoConvertText;
    // imageviews
    public AppCompatImageView copyBankNameIcon, copyAccountNameIcon, copyAccountNumberIcon, copyIfscIcon, upiQrImage, closeQrImage, selectedPgIcon, navigateBackIcon, closeUtrImage, amountStatusIcon, failurePgIcon, cryptoQrImage, copyCryptoAddressIcon, copyCryptoAmountIcon;
    // layouts
    public RelativeLayout showQrLayout, saveQrLayout, couponsLayout, amountStatusLayout, instructionsLayout, utrInstructionsLayout;
    /**
     * qrIconLayout and orLayout are shown or hidden in step 5 by depositType, so the QR option
     * appears only for "manual-upi-scan".
     */
    public LinearLayout
            qrIconLayout,
            orLayout,
            appliedCouponLayout,
            howToDepositLayout;
    // required variables
    public MultiViewAdapter pgCouponAdapter;
    /**
     * Read from the intent extra in onCreate; when it is null no field below is filled from it and
     * no step is shown.
     */
    public WdPaymentGatewayObject selectedGateway;
    /**
     * The first entry of the gateway's bank list. Its fields are read with a different meaning on
     * each screen: step 3 shows them as bank data, step 5 shows getAccountHolderName as the UPI
     * id, and step 9 treats getBankName as the token name, getIfscCode as the network,
     * getAccountNumber as the wallet address and getCryptoRate as the conversion rate.
     */
    public ManualPGBankDetailsObject bankDetails;
    /**
     * Kept as strings. When either is empty, validateAmount ignores both and checks the amount
     * against 10 to 10000.
     */
    public String minAmount = "", maxAmount = "";
    /**
     * depositType is one of "manual", "manual-upi", "manual-upi-scan" or "manual-crypto", and is
     * empty for every other gateway. pgCode and pgCodeSecondary both receive the gateway's
     * getPgCode; the secondary copy is shown in step 2 and checked for "upi" to choose the icon.
     * couponCode is the trimmed code of the last coupon picked and goes out with every deposit
     * request. qrCodeUrl is set by steps 5 and 9 and read when the QR is saved.
     */
    public String
            pgCodeSecondary,
            depositType = "",
            couponCode = "",
            pgId = "",
            pgCode,
            pgName,
            qrCodeUrl = "";
    /**
     * -1 means no coupon is selected. showCouponError and showPgCouponError index the lists with
     * these values, so they may only run after a coupon has been picked. couponCount is reset to 0
     * each time step 2 opens and is read by updateNoCouponsMessage.
     */
    public int pgCouponIndex = -1, couponIndex = -1, couponCount = 0;
    /**
     * validateAmount is the only shown writer of depositAmount: the parsed input, or 0 after a
     * parse failure. Steps 3, 5 and 9 display the last value written and applyCoupon sends it.
     * cryptoAmount is derived in step 9 as depositAmount divided by the crypto rate.
     */
    public double depositAmount = 0.0d, cryptoAmount = 0.0d;
    /**
     * The "0.00" pattern with US symbols always gives two decimals and a '.' separator whatever
     * the device locale, for example 3 gives "3.00" and 0.1234 gives "0.12". The same formatted
     * text is shown in step 9 and sent with the crypto deposit, so screen and request agree.
     */
    public final DecimalFormat cryptoFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    public CouponAndSidebarAdapter couponAdapter;
    /**
     * These four values are only read here, to fill analytics event parameters. firstDeposit is
     * set to false once the first-deposit events have gone out, so within one activity instance
     * they fire once.
     */
    public int depositCount;
    public double lifetimeDeposit;
    public boolean firstDeposit;
    public Date lastDepositDate;
    /**
     * At most one of the two kinds of coupon counts when a deposit is reported: trackDepositResult
     * takes its bonus values from appliedCoupon when it is set and looks at appliedPgCoupon only
     * otherwise. clearCoupon and clearPgCoupon set them back to null.
     */
    public AIOApplyCouponResponse appliedCoupon = null;
    public ApplyPgCouponResponse appliedPgCoupon = null;
    /**
     * Loaded into the WebView by step 6; when it is null or empty, step 6 only shows a toast.
     */
    public String paymentUrl = "";
    /**
     * Set on the first back press during a web payment; a back press while it is still true leaves
     * the payment for the deposit lobby.
     */
    public boolean exitPending = false;
    /**
     * Set back to false when a coupon cannot be applied offline and by both coupon error helpers.
     */
    public boolean couponInProgress = false;
    /**
     * True from the moment step 6 starts loading a payment page until resetWebView or a confirmed
     * back press. While it is true, back presses need confirmation instead of going straight to
     * the lobby.
     */
    public boolean inWebPayment = false;
    public WebView paymentWebView;

    public DepositActivityNew() {
        new ArrayList<>();
    }

    /**
     * Formats the current time with the device's default locale as day-month-year and 24-hour
     * time; trackDepositResult uses it for the success screen's time field.
     */
    public final String currentTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    // "111" reports a failed payment, "000" an initiated one
    public final void trackDepositResult(String str, String str2, String str3, String str4) {
        // Step 7 is the success screen, shown for any code but "111", which ends on the failure step
        // below. A code that is neither gets only the success screen and no tracking.
        showStep(7);
        // The success amount comes from the raw input text, not from depositAmount or str3, so it
        // shows exactly what the user typed after the "R$ " prefix. str2, the transaction id,
        // fills the UTR field.
        successAmountText.setText("R$ " + amountInput.getText().toString());
        utrnValueText.setText(str2);
        txnIdTimeText.setText(currentTimestamp());
        // For "111", showFailureScreen switches to step 8, so the success screen set up above is
        // replaced at once; the amount shown there is again the input text, with an empty
        // description so the default message is used.
        if ("111".equalsIgnoreCase(str)) {
            showFailureScreen(this, amountInput.getText().toString(), "");
            // str3 is parsed only for the event; a null or non-numeric value is caught and the
            // amount falls back to 0.0.
            double amount = 0.0d;
            try {
                amount = Double.valueOf(str3);
            } catch (Exception unused) {
            }
            // EventParams.put takes the value first and the key second, as the literal keys show;
            // the same key order is used in every block of event parameters in this file.
            EventParams eventParams = new EventParams(5);
            eventParams.put(str4, "PSP Name");
            eventParams.put("Failed", "PSP Response");
            eventParams.put("Failed", "Status");
            eventParams.put(str2, "Transcation ID");
            eventParams.put(Integer.valueOf(depositCount), "Deposit Count");
            eventParams.put(Double.valueOf(lifetimeDeposit), "LTD");
            eventParams.put(lastDepositDate, "Last Deposit Date");
            eventParams.put(amount, "Amount");
            eventParams.put("", "failureReason");
            Intrinsics.checkNotNullParameter(activity, "context");
            LinkedHashMap linkedHashMap = CommonConstants.registry;
            DepositActivityNew depositActivityNew = activity;
            new Date();
            Intrinsics.checkNotNullParameter(depositActivityNew, "context");
            DepositActivityNew depositActivityNew2 = activity;
            Double d = amount;
            Intrinsics.checkNotNullParameter(depositActivityNew2, "context");
            Intrinsics.checkNotNullParameter(d, "attributeValue");
        } else if ("000".equalsIgnoreCase(str)) {
            String str5 = couponCode;
            Double valueOf = Double.valueOf(0.0d);
            try {
                valueOf = Double.valueOf(str3);
            } catch (Exception unused3) {
            }
            // Bonus choice, worked through: with appliedCoupon set, its getmBonus and getmCash are
            // used even when appliedPgCoupon is also set; with only appliedPgCoupon set, its
            // values are used; with neither set, both are 0.0.
            AIOApplyCouponResponse aIOApplyCouponResponse = appliedCoupon;
            double mBonus = 0.0d;
            double cashBonus;
            if (aIOApplyCouponResponse != null) {
                mBonus = aIOApplyCouponResponse.getmBonus();
                cashBonus = appliedCoupon.getmCash();
            } else {
                ApplyPgCouponResponse applyPgCouponResponse = appliedPgCoupon;
                if (applyPgCouponResponse != null) {
                    mBonus = applyPgCouponResponse.getmBonus();
                    cashBonus = appliedPgCoupon.getmCash();
                } else {
                    cashBonus = 0.0d;
                }
            }
            EventParams eventParams2 = new EventParams(5);
            eventParams2.put(str5, "Bonus Code");
            eventParams2.put(valueOf, "Amount");
            eventParams2.put(str4, "PSP Name");
            eventParams2.put("Initiated", "PSP Response");
            eventParams2.put("Raised", "Status");
            eventParams2.put(str2, "Transcation ID");
            eventParams2.put(Double.valueOf(mBonus), "Earned Bonus Granted");
            eventParams2.put(Double.valueOf(cashBonus), "Deposit Cash Bonus Granted");
            eventParams2.put(couponCode, "Coupon Code");
            eventParams2.put(Integer.valueOf(depositCount), "Deposit Count");
            eventParams2.put(Double.valueOf(lifetimeDeposit), "LTD");
            eventParams2.put(lastDepositDate, "Last Deposit Date");
            Intrinsics.checkNotNullParameter(activity, "context");
            LinkedHashMap linkedHashMap2 = CommonConstants.registry;
            // Last deposit date and amount are written as user attributes on every raised deposit,
            // not only the first.
            AnalyticsUtils.setUserAttribute(activity, new Date(), "Last Deposit Date");
            AnalyticsUtils.setUserAttribute(activity, valueOf.doubleValue(), "Last Deposit Amount");
            DepositActivityNew depositActivityNew2 = activity;
            // The balance sent to EventTracker is the float stored under
            // "aoicurrentbalance_callbreak" (0 when the key is missing) plus this deposit. For
            // example, a stored 100.0 and an amount of 50 report 150.0. The stored preference
            // itself is not written back here.
            AIOApplication application = AIOApplication.instance;
            AppComponent appComponent = AppComponent.getInstance(depositActivityNew2);
            Float defaultBalance = 0.0F;
            appComponent.getClass();
            EventTracker.updateCashBalance(depositActivityNew2,
                    Double.valueOf(Float.valueOf(AppComponent.prefs.getFloat("aoicurrentbalance_callbreak", defaultBalance.floatValue()))
                    .floatValue() + valueOf.doubleValue()));
            // First-deposit attributes, the first-deposit event and the deposit event are sent
            // only while firstDeposit is true. Clearing it afterwards stops a second raised
            // deposit in the same activity from repeating them.
            if (firstDeposit) {
                AnalyticsUtils.setUserAttribute(activity, new Date(), "First Deposit Date");
                AnalyticsUtils.setUserAttribute(activity, valueOf.doubleValue(), "First Deposit Amount");
                EventTracker.trackFirstDeposit(activity, valueOf.doubleValue());
                AnalyticsEvents.trackDeposit(activity, valueOf.doubleValue(), str5, str2, str4, mBonus, cashBonus);
                firstDeposit = false;
            }
        }
    }

    /**
     * Builds the same failure event parameters as the "111" branch of trackDepositResult, but for
     * manual payments: the PSP name is fixed to "Manual", str is the amount, str2 the transaction
     * id and str3 the failure reason. It does not change any screen. Being static, it takes the
     * activity as a parameter and reads the deposit statistics from it.
     */
    public static void trackFailedDeposit(DepositActivityNew depositActivityNew, String str, String str2, String str3) {
        depositActivityNew.getClass();
        double amount = 0.0d;
        try {
            amount = Double.valueOf(str);
        } catch (Exception unused) {
        }
        EventParams eventParams = new EventParams(5);
        eventParams.put("Manual", "PSP Name");
        eventParams.put("Failed", "PSP Response");
        eventParams.put("Failed", "Status");
        eventParams.put(str2, "Transcation ID");
        eventParams.put(Integer.valueOf(depositActivityNew.depositCount), "Deposit Count");
        eventParams.put(Double.valueOf(depositActivityNew.lifetimeDeposit), "LTD");
        eventParams.put(depositActivityNew.lastDepositDate, "Last Deposit Date");
        eventParams.put(amount, "Amount");
        eventParams.put(str3, "failureReason");
        Intrinsics.checkNotNullParameter(depositActivityNew.activity, "context");
        LinkedHashMap linkedHashMap = CommonConstants.registry;
        DepositActivityNew depositActivityNew2 = depositActivityNew.activity;
        new Date();
        Intrinsics.checkNotNullParameter(depositActivityNew2, "context");
        DepositActivityNew depositActivityNew3 = depositActivityNew.activity;
        Double d2 = amount;
        Intrinsics.checkNotNullParameter(depositActivityNew3, "context");
        Intrinsics.checkNotNullParameter(d2, "attributeValue");
    }

    /**
     * Turns the query part of a URL into a map of raw keys and URL-decoded values. Example:
     * "pay?status=ok&id=7&flag" gives status to "ok" and id to "7"; "flag" is dropped because it
     * has no '=' value. A repeated key keeps its last value, and decoding turns '+' into a space.
     */
    public final HashMap parseQueryParams(String str) throws UnsupportedEncodingException {
        HashMap hashMap = new HashMap();
        // Everything after the first '?' is split on '&', and each pair on '='. Only the text
        // between the first and second '=' is kept, so "a=b=c" maps a to "b". A string without '?'
        // gives an empty map.
        if (str.indexOf("?") > -1) {
            String[] split = str.substring(str.indexOf("?") + 1).split("&");
            for (String str2 : split) {
                String[] split2 = str2.split("=");
                if (split2.length > 1) {
                    hashMap.put(split2[0], URLDecoder.decode(split2[1], "UTF-8"));
                }
            }
        }
        return hashMap;
    }

    /**
     * Opens the deposit/withdraw screen on page 0 and first sets AIOApplication.pendingKey to the
     * deposit string, so the target screen can read it when it starts. This activity is not
     * finished here; it stays below the new one.
     */
    public final void openDepositLobby() {
        Intent intent = new Intent(this, DepositWithdrawFragmentActivity.class);
        intent.putExtra("lobby_navigate_to_page", 0);
        AIOApplication.pendingKey = activity.getResources().getString(StringResourceIds.deposit);
        startActivity(intent);
    }

    /**
     * Puts the text on the system clipboard under the label "Copied Text" and confirms with a
     * toast; clipboardManager must already be set by onCreate.
     */
    public final void copyToClipboard(String str) {
        ClipData newPlainText = ClipData.newPlainText("Copied Text", str);
        clipboardManager.setPrimaryClip(newPlainText);
        AIOApplication.showToast(activity, getString(StringResourceIds.copied));
    }

    /**
     * Fills the count message with couponCount, for example 3 gives "3" and hides noCouponsText.
     * Zero or a negative count prints "0" and shows noCouponsText instead.
     */
    public final void updateNoCouponsMessage() {
        int i = couponCount;
        if (i > 0) {
            noCouponsAvailableText.setText(getString(StringResourceIds.no_available_coupons, String.valueOf(i)));
            noCouponsText.setVisibility(View.GONE);
            return;
        }
        noCouponsAvailableText.setText(getString(StringResourceIds.no_available_coupons, String.valueOf(0)));
        noCouponsText.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the PG coupon selection: the index goes back to -1, the applied response is cleared,
     * every entry's selected flag is turned off and the adapter is refreshed. The adapter may
     * still be null if this runs before onCreate has built it, hence the check.
     */
    public final void clearPgCoupon() {
        pgCouponIndex = -1;
        appliedPgCoupon = null;
        int size = pgCouponList.size();
        ArrayList arrayList = pgCouponList;
        if (size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ((PgOffersResponseData) arrayList.get(i)).setPgCouponSelected(false);
            }
        }
        MultiViewAdapter multiViewAdapter = pgCouponAdapter;
        if (multiViewAdapter != null) {
            multiViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * i is the index of the tapped preset (0 to 3 for the 5, 10, 20 and 100 buttons). The chosen
     * preset is highlighted in teal with black text, the others get a red border with white text,
     * and the input receives the label with every non-alphanumeric character removed, for example
     * "1,000" becomes "1000". An index outside 0 to 3 resets all four and leaves the input
     * unchanged.
     */
    public final void selectPresetAmount(int i, String str) {
        AppCompatTextView[] appCompatTextViewArr = {amountPresetText5, amountPresetText10, amountPresetText20, amountPresetText100};
        for (int i2 = 0; i2 < 4; i2++) {
            if (i2 == i) {
                appCompatTextViewArr[i2].setBackground(activity.getResources().getDrawable(DrawableIds.button_bg_teal));
                appCompatTextViewArr[i2].setTextColor(activity.getResources().getColor(ColorIds.black));
                amountInput.setText(str.replaceAll("[^a-zA-Z0-9]", ""));
            } else {
                appCompatTextViewArr[i2].setBackground(activity.getResources().getDrawable(DrawableIds.button_red_border_8));
                appCompatTextViewArr[i2].setTextColor(activity.getResources().getColor(ColorIds.white));
            }
        }
    }

    /**
     * Clears the payment WebView's child views, history and cache (the true argument includes disk
     * files), loads a blank page and hides it. Setting inWebPayment to false makes the next back
     * press go straight to the lobby.
     */
    public final void resetWebView() {
        paymentWebView.removeAllViews();
        paymentWebView.clearHistory();
        paymentWebView.clearCache(true);
        paymentWebView.loadUrl("about:blank");
        inWebPayment = false;
        paymentWebView.setVisibility(View.GONE);
    }

    /**
     * Checks the typed amount and, as side effects, stores it in depositAmount and shows or hides
     * the status banner. Example with limits "20" and "500": "15" shows the low-amount message and
     * returns FALSE, "20" and "500" return TRUE because both bounds are inclusive, and empty input
     * shows the "enter amount" banner. A limit or input that does not parse, such as "12a", ends
     * in the catch block.
     */
    public final Boolean validateAmount() {
        String obj = amountInput.getText().toString();
        try {
            // Both limits must be non-empty for the gateway range to apply; when either is empty,
            // the method falls through to the fixed 10 to 10000 range below.
            if (!minAmount.equalsIgnoreCase("") && !maxAmount.equalsIgnoreCase("")) {
                float f = Float.parseFloat(minAmount);
                float f2 = Float.parseFloat(maxAmount);
                if (!obj.equalsIgnoreCase("") && !obj.isEmpty()) {
                    double parseDouble = Double.parseDouble(obj);
                    depositAmount = parseDouble;
                    double min = f;
                    // In range, the banner is hidden and TRUE returned; depositAmount already
                    // holds the parsed value, which the bank, UPI and crypto steps display later.
                    if (!(parseDouble < min) && !(parseDouble > f2)) {
                        amountStatusLayout.setVisibility(View.GONE);
                        return Boolean.TRUE;
                    }
                    if (!amountInput.getText().equals("") && amountInput.getText().length() != 0) {
                        if (depositAmount < min) {
                            amountStatusText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmount));
                        }
                        if (depositAmount > min) {
                            amountStatusText.setText(getString(StringResourceIds.txn_amt_not_in_range_n_req, maxAmount));
                        }
                    } else {
                        amountStatusText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, minAmount));
                    }
                    // Error styling shared by every failing case: the banner becomes visible with
                    // the error background, the error icon, white text and the "oops" header,
                    // while the message text was chosen just above.
                    amountStatusLayout.setVisibility(View.VISIBLE);
                    amountStatusLayout.setBackground(getResources().getDrawable(DrawableIds.deposit_error_bg));
                    amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
                    amountStatusHeaderText.setTextColor(getResources().getColor(ColorIds.white));
                    amountStatusText.setTextColor(getResources().getColor(ColorIds.white));
                    amountStatusHeaderText.setText(getString(StringResourceIds.oops));
                    return Boolean.FALSE;
                }
                // The input is empty although limits exist: the banner asks for an amount instead
                // of quoting a limit, and depositAmount keeps its previous value.
                amountStatusLayout.setVisibility(View.VISIBLE);
                amountStatusLayout.setBackground(getResources().getDrawable(DrawableIds.deposit_error_bg));
                amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
                amountStatusHeaderText.setTextColor(getResources().getColor(ColorIds.white));
                amountStatusText.setTextColor(getResources().getColor(ColorIds.white));
                amountStatusHeaderText.setText(getString(StringResourceIds.enter_deposit_amount));
                amountStatusText.setText(getString(StringResourceIds.please_enter_your_amount_to_complete_deposit_and_avail_bonus));
                return Boolean.FALSE;
            }
            // Without gateway limits the range is 10 to 10000
            String defaultMin = Integer.toString(10);
            // Worked cases for the fixed range: 5 gives the low-amount message quoting "10", 20000
            // gives the range message quoting "10000", and 10 or 10000 pass.
            String defaultMax = Integer.toString(10000);
            if (!obj.equalsIgnoreCase("") && !obj.isEmpty()) {
                double parseDouble = Double.parseDouble(obj);
                depositAmount = parseDouble;
                // Both fixed bounds are inclusive, so only values strictly below 10 or strictly
                // above 10000 fail.
                if (!(parseDouble < 10.0d) && !(parseDouble > 10000.0d)) {
                    amountStatusLayout.setVisibility(View.GONE);
                    return Boolean.TRUE;
                }
                if (!amountInput.getText().equals("") && amountInput.getText().length() != 0) {
                    if (depositAmount < 10.0d) {
                        amountStatusText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, defaultMin));
                    }
                    if (depositAmount > 10000.0d) {
                        amountStatusText.setText(getString(StringResourceIds.txn_amt_not_in_range_n_req, defaultMax));
                    }
                } else {
                    amountStatusText.setText(getString(StringResourceIds.txn_amt_is_very_low_min_n_req, defaultMin));
                }
                amountStatusLayout.setVisibility(View.VISIBLE);
                amountStatusLayout.setBackground(getResources().getDrawable(DrawableIds.deposit_error_bg));
                amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
                amountStatusHeaderText.setTextColor(getResources().getColor(ColorIds.white));
                amountStatusText.setTextColor(getResources().getColor(ColorIds.white));
                amountStatusHeaderText.setText(getString(StringResourceIds.oops));
                return Boolean.FALSE;
            }
            amountStatusLayout.setVisibility(View.VISIBLE);
            amountStatusLayout.setBackground(getResources().getDrawable(DrawableIds.deposit_error_bg));
            amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
            amountStatusHeaderText.setTextColor(getResources().getColor(ColorIds.white));
            amountStatusText.setTextColor(getResources().getColor(ColorIds.white));
            amountStatusHeaderText.setText(getString(StringResourceIds.enter_deposit_amount));
            amountStatusText.setText(getString(StringResourceIds.please_enter_your_amount_to_complete_deposit_and_avail_bonus));
            return Boolean.FALSE;
        } catch (Exception e) {
            e.printStackTrace();
            depositAmount = 0.0d;
            return Boolean.FALSE;
        }
    }

    /**
     * Sends a manual, UPI or crypto deposit. str is the amount and must parse as a double,
     * otherwise a toast is shown and no request is made. str6 to str10 carry the crypto
     * details and are empty for bank and UPI transfers.
     */
    public final void submitManualDeposit(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        // The connectivity check comes first; offline, only a toast is shown and no field changes.
        if (AIOApplication.isNetworkConnected(activity)) {
            ApiRepository apiRepository2 = apiRepository;
            // Header values for the request: the API key from resources plus the auth token,
            // device id, device name and app version from AIOApplication.
            String string = activity.getResources().getString(StringResourceIds.aoi_server_api_key);
            String authToken = AIOApplication.getAuthToken(activity);
            String deviceId = AIOApplication.getDeviceId(activity);
            String deviceName = AIOApplication.getDeviceName(activity);
            String appVersion = AIOApplication.getAppVersion(activity);
            // A non-numeric amount from the input field shows a toast and sends nothing.
            double valueOf;
            try {
                valueOf = Double.valueOf(str).doubleValue();
            } catch (NumberFormatException e) {
                AIOApplication.showToast(activity, getString(StringResourceIds.please_enter_valid_amount));
                return;
            }
            apiRepository2.getClass();
            // Crypto details travel in a separate args object tagged "android"; for bank and UPI
            // deposits all five of its strings are empty.
            ARGSManualCryptoType aRGSManualCryptoType = new ARGSManualCryptoType();
            aRGSManualCryptoType.setArgs("android", str6, str7, str8, str9, str10);
            // The request body takes its arguments in a different order from this method: amount,
            // type (str2), coupon code (str3), pgCode (str5), then the UTR or hash (str4). The
            // response is handled by MultiValueCallback, which receives the type, the raw amount
            // text, the first crypto value, the reference, pgCode and coupon code.
            apiRepository2.apiService.getInitiateManualTransactionApi(string, authToken, deviceId, deviceName, appVersion, new JoshInitiateManualTransactionRequest(valueOf, str2, str3, str5, str4, aRGSManualCryptoType)).enqueue(new MultiValueCallback(this, str2, str, str6, str4, str5, str3, 2));
        } else {
            AppCompatActivity appCompatActivity = activity;
            AIOApplication.showToast(appCompatActivity, appCompatActivity.getResources().getString(StringResourceIds.no_internet_err));
        }
    }

    /**
     * Applying a regular coupon first clears any PG coupon, so only one coupon kind stays selected
     * through this path. The code and index are stored before the connectivity check, so they stay
     * set even when the device is offline. The coupon is validated against the current
     * depositAmount, and MultiTypeHolder handles the response together with the chosen offer.
     */
    public final void applyCoupon(OffersResponseData offersResponseData, int i) {
        clearPgCoupon();
        couponCode = offersResponseData.getmOfferCode().trim();
        couponIndex = i;
        if (AIOApplication.isNetworkConnected(activity)) {
            DepositActivityNew depositActivityNew = activity;
            AIOApplication.showProgressDialog(depositActivityNew, depositActivityNew.getResources().getString(StringResourceIds.applying_coupon));
            // A progress dialog is shown before the request is queued; closing it is left to the
            // response path.
            this.apiRepository.apiService.applyAndValidateCoupon(activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity), couponCode, depositAmount).enqueue(new MultiTypeHolder(this, offersResponseData, 10));
        } else {
            couponInProgress = false;
            AppCompatActivity appCompatActivity = activity;
            AIOApplication.showMessage(appCompatActivity, appCompatActivity.getResources().getString(StringResourceIds.no_internet_err), true);
        }
        // The coupons dialog is cancelled whether or not the request went out, so the user returns
        // to the amount screen in both cases.
        CouponsDialog couponsDialog2 = couponsDialog;
        if (couponsDialog2 != null) {
            couponsDialog2.cancel();
        }
    }

    /**
     * State 0 hides the applied-coupon bar and shows the "choose bonus" prompt, state 1 does the
     * opposite; both set the title to str. Any other value changes nothing.
     */
    public final void setCouponBarState(int i, String str) {
        if (i == 0) {
            appliedCouponLayout.setVisibility(View.GONE);
            chooseBonusText.setVisibility(View.VISIBLE);
            appliedCouponTitleText.setText(str);
        } else if (i == 1) {
            chooseBonusText.setVisibility(View.GONE);
            appliedCouponLayout.setVisibility(View.VISIBLE);
            appliedCouponTitleText.setText(str);
        }
    }

    /**
     * Same reset as clearPgCoupon, for the regular coupon list: index -1, applied response
     * cleared, every entry deselected and the adapter refreshed.
     */
    public final void clearCoupon() {
        couponIndex = -1;
        appliedCoupon = null;
        int size = couponList.size();
        ArrayList arrayList = couponList;
        if (size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ((OffersResponseData) arrayList.get(i)).setCouponSelected(false);
            }
        }
        CouponAndSidebarAdapter couponAndSidebarAdapter = couponAdapter;
        if (couponAndSidebarAdapter != null) {
            couponAndSidebarAdapter.notifyDataSetChanged();
        }
    }

    // Shows the deposit screen that belongs to the given step
    public final void showStep(int i) {
        // Steps: 2 amount, 3 bank details, 4 UTR entry, 5 UPI, 6 web payment, 7 success, 8
        // failure, 9 crypto details, 10 crypto hash, 11 crypto success; any other value changes
        // nothing. Each branch hides every other layout itself, so a new screen layout needs a
        // GONE line in every branch.
        if (i == 2) {
            amountLayout.setVisibility(View.VISIBLE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            // Icon and button text follow depositType: "manual" shows the bank icon with the
            // top-up text, the two UPI types show the UPI icon. Any other type, "manual-crypto"
            // included, takes the gateway branch when pgCode is non-empty, where the icon depends
            // on whether the code contains "upi".
            String str = depositType;
            if (str != null && str.equalsIgnoreCase("manual")) {
                selectedPgIcon.setImageResource(DrawableIds.bank_icon);
                submitAmountButton.setText(activity.getResources().getString(StringResourceIds.make_a_top_up));
            } else {
                String str2 = depositType;
                if (str2 != null && str2.equalsIgnoreCase("manual-upi") || depositType.equalsIgnoreCase("manual-upi-scan")) {
                    selectedPgIcon.setImageResource(DrawableIds.upi_img);
                    submitAmountButton.setText(activity.getResources().getString(StringResourceIds.complete_deposit));
                } else {
                    String str3 = pgCode;
                    if (str3 != null && !str3.isEmpty()) {
                        submitAmountButton.setText(activity.getResources().getString(StringResourceIds.complete_deposit));
                        if (pgCodeSecondary.toLowerCase().contains("upi")) {
                            selectedPgIcon.setImageResource(DrawableIds.upi_img);
                        } else {
                            selectedPgIcon.setImageResource(DrawableIds.bank_icon);
                        }
                    }
                }
            }
            // Each entry into step 2 resets couponCount and puts "50" into the amount input, so
            // coming back here replaces a typed amount. Both offer lists are then requested, each
            // behind its own progress dialog; offline, the no-internet message is shown once for
            // each request.
            couponCount = 0;
            selectedPgNameText.setText(pgName);
            selectedPgCodeText.setText(pgCodeSecondary);
            amountInput.setText("50");
            minMaxText.setText(getResources().getString(StringResourceIds.min_max_amount, minAmount, maxAmount));
            // The two offer lists are fetched by separate requests with separate callbacks,
            // CallbackDispatcher and TaskDispatcher, so they may arrive in either order.
            if (AIOApplication.isNetworkConnected(activity)) {
                DepositActivityNew depositActivityNew = activity;
                AIOApplication.showProgressDialog(depositActivityNew, depositActivityNew.getResources().getString(StringResourceIds.loading_coupon));
                this.apiRepository.apiService.getAllOffers(activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity)).enqueue(new CallbackDispatcher(this, 15));
            } else {
                AppCompatActivity appCompatActivity = activity;
                AIOApplication.showMessage(appCompatActivity, appCompatActivity.getResources().getString(StringResourceIds.no_internet_err), true);
            }
            if (AIOApplication.isNetworkConnected(activity)) {
                DepositActivityNew depositActivityNew2 = activity;
                AIOApplication.showProgressDialog(depositActivityNew2, depositActivityNew2.getResources().getString(StringResourceIds.loading_coupon));
                this.apiRepository.apiService.getPgOffers(activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity)).enqueue(new TaskDispatcher(this, 12));
            } else {
                AppCompatActivity appCompatActivity2 = activity;
                AIOApplication.showMessage(appCompatActivity2, appCompatActivity2.getResources().getString(StringResourceIds.no_internet_err), true);
            }
        } else if (i == 3) {
            // Step 3 shows the bank transfer details. The amount is printed with Java's double
            // formatting after "R$ ", for example 50 appears as "R$ 50.0".
            amountLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.VISIBLE);
            // Bank fields are filled only when bankDetails is set; otherwise the text views keep
            // the text they already had.
            manualAmountText.setText("R$ " + depositAmount);
            ManualPGBankDetailsObject manualPGBankDetailsObject = bankDetails;
            if (manualPGBankDetailsObject != null && !manualPGBankDetailsObject.equals("")) {
                accountNumberText.setText(bankDetails.getAccountNumber());
                ifscCodeText.setText(bankDetails.getIfscCode());
                bankNameText.setText(bankDetails.getBankName());
                accountNameText.setText(bankDetails.getAccountHolderName());
            }
        } else if (i == 4) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.VISIBLE);
        } else if (i == 5) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.VISIBLE);
            upiAmountText.setText("R$ " + depositAmount);
            ManualPGBankDetailsObject manualPGBankDetailsObject2 = bankDetails;
            if (manualPGBankDetailsObject2 != null && !manualPGBankDetailsObject2.equals("")) {
                upiIdText.setText(bankDetails.getAccountHolderName());
                if (bankDetails.getQrCode() != null) {
                    qrCodeUrl = bankDetails.getQrCode();
                    Glide.with(activity).load(qrCodeUrl).error(activity.getResources().getDrawable(DrawableIds.sample_qr_blue)).into(upiQrImage);
                }
            }
            // "manual-upi" hides the QR icon and the "or" separator; "manual-upi-scan" shows both.
            // Other types leave them as they were.
            String str4 = depositType;
            if (str4 != null && str4.equalsIgnoreCase("manual-upi")) {
                qrIconLayout.setVisibility(View.GONE);
                orLayout.setVisibility(View.GONE);
            } else {
                String str5 = depositType;
                if (str5 != null && str5.equalsIgnoreCase("manual-upi-scan")) {
                    qrIconLayout.setVisibility(View.VISIBLE);
                    orLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (i == 6) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.VISIBLE);
            String str6 = paymentUrl;
            if (str6 != null || !str6.isEmpty()) {
                String str7 = paymentUrl;
                Log.d("com.rendanix.games.DepositActivityNew", "initTrnasction" + str7);
                if (str7 == null || str7.isEmpty() || paymentWebView == null) {
                    AIOApplication.showToast(activity, getString(StringResourceIds.payment_url_empty));
                } else {
                    // inWebPayment is set before loading so that a back press during the load
                    // already asks for confirmation.
                    inWebPayment = true;
                    showLoading(activity.getResources().getString(StringResourceIds.loading_payment));
                    paymentWebView.setWebViewClient(new SwitchWebViewClient(this, 1));
                    paymentWebView.setVisibility(View.VISIBLE);
                    // JavaScript, DOM storage and database are enabled before loadUrl so the first
                    // page load already has them. SwitchWebViewClient is installed first and
                    // receives the page's navigation callbacks.
                    paymentWebView.getSettings().setJavaScriptEnabled(true);
                    paymentWebView.getSettings().setDomStorageEnabled(true);
                    paymentWebView.getSettings().setDatabaseEnabled(true);
                    // JsBridge is exposed to page scripts as the global object "Android", so the
                    // payment page can call into the app through it.
                    paymentWebView.addJavascriptInterface(new JsBridge(this), "Android");
                    paymentWebView.loadUrl(str7);
                    WebView.setWebContentsDebuggingEnabled(BooleanConstants.DEBUG);
                }
            }
        } else if (i == 7) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
        } else if (i == 8) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
        } else if (i == 9) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.VISIBLE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            ManualPGBankDetailsObject manualPGBankDetailsObject3 = bankDetails;
            if (manualPGBankDetailsObject3 != null && !manualPGBankDetailsObject3.equals("")) {
                if (bankDetails.getQrCode() != null) {
                    qrCodeUrl = bankDetails.getQrCode();
                    Glide.with(activity).load(qrCodeUrl).into(cryptoQrImage);
                }
                // The network label is the token name followed by the network in brackets, built
                // from getBankName and getIfscCode.
                cryptoNetworkText.setText(bankDetails.getBankName() + "(" + bankDetails.getIfscCode() + ")");
                cryptoNameNoteText.setText(getString(StringResourceIds.send_only_crypto_token, bankDetails.getBankName()));
                String accountNumber = bankDetails.getAccountNumber();
                // Addresses of 8 characters or fewer are shown in full. Longer ones keep four
                // characters at each end, for example "ABCDEFGHIJKL" becomes "ABCD****IJKL" and
                // "ABCDEFGHI" becomes "ABCD*FGHI". The copy icon still copies the full address
                // from bankDetails.
                if (bankDetails.getAccountNumber().length() <= 0 || bankDetails.getAccountNumber().length() <= 8) {
                    cryptoAddressText.setText(bankDetails.getAccountNumber());
                } else {
                    // Mask the address except its first and last four characters
                    for (int i2 = 4; i2 < bankDetails.getAccountNumber().length() - 4; i2++) {
                        accountNumber = accountNumber.substring(0, i2) + "*" + accountNumber.substring(i2 + 1);
                    }
                    cryptoAddressText.setText(accountNumber);
                }
                cryptoAmountLabel.setText(getString(StringResourceIds.deposit_amount_in, bankDetails.getBankName()));
                // With a positive rate the token amount is depositAmount divided by the rate, for
                // example 500 at a rate of 5.0 gives 100.0, shown as "100.00". The return skips
                // the disabling below.
                if (bankDetails.getCryptoRate() > 0.0f) {
                    cryptoAmount = depositAmount / bankDetails.getCryptoRate();
                    cryptoConvertText.setText("1 " + bankDetails.getBankName() + " = " + bankDetails.getCryptoRate() + " INR");
                    cryptoAmountText.setText(String.valueOf(cryptoFormat.format(cryptoAmount)));
                    cryptoCurrencyText.setText(" " + bankDetails.getBankName());
                    return;
                }
                // A zero or negative rate would give no usable amount, so the details button is
                // disabled and a message shown; cryptoAmount keeps whatever value it had before.
                cryptoDetailsButton.setEnabled(false);
                AIOApplication.showMessage(activity, getString(StringResourceIds.crypto_rate_zero), true);
            }
        } else if (i == 10) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.VISIBLE);
        } else if (i == 11) {
            amountLayout.setVisibility(View.GONE);
            manualBankLayout.setVisibility(View.GONE);
            manualUtrLayout.setVisibility(View.GONE);
            manualUpiLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.GONE);
            cryptoLayout.setVisibility(View.GONE);
            cryptoHashLayout.setVisibility(View.GONE);
            cryptoSuccessLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static helper that shows step 8 and fills it: str is the amount text and str2 the error
     * description, with an empty str2 replaced by the default "try again or choose another method"
     * text. Deposit types other than the manual and UPI ones keep whatever icon the failure layout
     * already had.
     */
    public static void showFailureScreen(DepositActivityNew depositActivityNew, String str, String str2) {
        depositActivityNew.showStep(8);
        // The date and time views are looked up again before use, so they are bound even if this
        // runs on a path that skipped their assignment in onCreate.
        depositActivityNew.failureDateText = (AppCompatTextView) depositActivityNew.findViewById(ViewIds.failure_date_tv);
        depositActivityNew.failureTimeText = (AppCompatTextView) depositActivityNew.findViewById(ViewIds.failure_time_tv);
        depositActivityNew.failureAmountText.setText("R$ " + str);
        String str3 = depositActivityNew.depositType;
        if (str3 != null && str3.equalsIgnoreCase("manual")) {
            depositActivityNew.failurePgIcon.setImageResource(DrawableIds.bank_icon);
        } else {
            String str4 = depositActivityNew.depositType;
            if (str4 != null && str4.equalsIgnoreCase("manual-upi") || depositActivityNew.depositType.equalsIgnoreCase("manual-upi-scan")) {
                depositActivityNew.failurePgIcon.setImageResource(DrawableIds.upi_img);
            }
        }
        if (str2 != "" && !str2.isEmpty()) {
            depositActivityNew.errorDescText.setText(str2);
        } else {
            depositActivityNew.errorDescText.setText(depositActivityNew.activity.getString(StringResourceIds.try_to_repeat_the_payment_or_choose_another_payment_method));
        }
        // Date and time go into separate views, day-first date and 24-hour time in the device's
        // default locale, both taken at the moment the failure is shown.
        depositActivityNew.failureDateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
        depositActivityNew.failureTimeText.setText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
    }

    public static void showCouponError(DepositActivityNew depositActivityNew) {
        // Undoes a rejected regular coupon: the bar returns to the "choose bonus" prompt,
        // couponCode is emptied so it no longer goes with the deposit, and the entry at
        // couponIndex is deselected. couponIndex must point into couponList and couponAdapter must
        // exist, otherwise the call throws. appliedCoupon and couponIndex are left unchanged.
        depositActivityNew.couponInProgress = false;
        depositActivityNew.setCouponBarState(0, "");
        depositActivityNew.couponCode = "";
        ((OffersResponseData) depositActivityNew.couponList.get(depositActivityNew.couponIndex)).setCouponSelected(false);
        depositActivityNew.couponAdapter.notifyDataSetChanged();
        depositActivityNew.amountStatusLayout.setVisibility(View.VISIBLE);
        depositActivityNew.amountStatusLayout.setBackground(depositActivityNew.getResources().getDrawable(DrawableIds.deposit_error_bg));
        depositActivityNew.amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
        depositActivityNew.amountStatusHeaderText.setTextColor(depositActivityNew.getResources().getColor(ColorIds.white));
        depositActivityNew.amountStatusText.setTextColor(depositActivityNew.getResources().getColor(ColorIds.white));
        depositActivityNew.amountStatusHeaderText.setText(depositActivityNew.getString(StringResourceIds.oops));
        depositActivityNew.amountStatusText.setText(depositActivityNew.getResources().getString(StringResourceIds.coupon_not_valid));
    }

    /**
     * Same as showCouponError for a PG coupon: pgCouponIndex must point into pgCouponList, and
     * both adapters must exist because both are refreshed.
     */
    public static void showPgCouponError(DepositActivityNew depositActivityNew) {
        depositActivityNew.couponInProgress = false;
        depositActivityNew.setCouponBarState(0, "");
        depositActivityNew.couponCode = "";
        ((PgOffersResponseData) depositActivityNew.pgCouponList.get(depositActivityNew.pgCouponIndex)).setPgCouponSelected(false);
        depositActivityNew.pgCouponAdapter.notifyDataSetChanged();
        depositActivityNew.couponAdapter.notifyDataSetChanged();
        depositActivityNew.amountStatusLayout.setVisibility(View.VISIBLE);
        depositActivityNew.amountStatusLayout.setBackground(depositActivityNew.getResources().getDrawable(DrawableIds.deposit_error_bg));
        depositActivityNew.amountStatusIcon.setImageResource(DrawableIds.error_info_icon);
        depositActivityNew.amountStatusHeaderText.setTextColor(depositActivityNew.getResources().getColor(ColorIds.white));
        depositActivityNew.amountStatusText.setTextColor(depositActivityNew.getResources().getColor(ColorIds.white));
        depositActivityNew.amountStatusHeaderText.setText(depositActivityNew.getString(StringResourceIds.oops));
        depositActivityNew.amountStatusText.setText(depositActivityNew.getResources().getString(StringResourceIds.coupon_not_valid));
    }

    @Override
    public final void onBackPressed() {
        // During a web payment the first press only shows the "press back again" toast. A press
        // while exitPending is still true resets the WebView and opens the deposit lobby. Outside
        // a web payment, back always opens the lobby and never calls the superclass.
        if (inWebPayment) {
            if (exitPending) {
                if (inWebPayment) {
                    inWebPayment = false;
                    resetWebView();
                    openDepositLobby();
                } else {
                    super.onBackPressed();
                }
            } else {
                AIOApplication.showToast(activity, getString(StringResourceIds.please_click_back_again_exit));
            }
            exitPending = true;
            // exitPending is set and ActionRunnable is posted on the main looper 2000 ms later on
            // every press in this branch.
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 17), 2000L);
            return;
        }
        // Outside a web payment, back goes to the deposit lobby instead of popping this activity.
        openDepositLobby();
    }

    /**
     * Handles every view registered in onCreate by reference comparison. The two instruction
     * layouts are split: utrInstructionsLayout is handled inside the long branch, and
     * instructionsLayout falls to the final else; both open manualInstructionsDialog.
     */
    @Override
    public void onClick(View view) {
        if (view == amountPresetText5) {
            selectPresetAmount(0, amountPresetText5.getText().toString());
        } else if (view == amountPresetText10) {
            selectPresetAmount(1, amountPresetText10.getText().toString());
        } else if (view == amountPresetText20) {
            selectPresetAmount(2, amountPresetText20.getText().toString());
        } else if (view == amountPresetText100) {
            selectPresetAmount(3, amountPresetText100.getText().toString());
        } else if (view == couponsLayout) {
            if (validateAmount()) {
                Dialog dialog = couponsDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            AIOApplication.showToast(activity, getString(StringResourceIds.please_enter_valid_amount));
        } else if (view == submitAmountButton) {
            String str = depositType;
            if (str != null && str.equalsIgnoreCase("manual")) {
                showStep(3);
            } else {
                String str2 = depositType;
                if (str2 != null && str2.equalsIgnoreCase("manual-upi") || depositType.equalsIgnoreCase("manual-upi-scan")) {
                    showStep(5);
                } else {
                    String str3 = depositType;
                    if (str3 != null && str3.equalsIgnoreCase("manual-crypto")) {
                        showStep(9);
                    } else {
                        String str4 = pgCode;
                        if (str4 != null && !str4.isEmpty()) {
                            submitAmountButton.setEnabled(false);
                            submitAmountButton.setAlpha(0.3f);
                            String obj = amountInput.getText().toString();
                            // The button is dimmed and disabled before anything else, and a fresh
                            // random UUID is created on each tap to go with the request. A
                            // non-numeric amount then shows a toast and returns before any request
                            // is made.
                            String uuid = UUID.randomUUID().toString();
                            try {
                                Double.valueOf(obj).doubleValue();
                            } catch (Exception unused) {
                                AIOApplication.showToast(activity, getString(StringResourceIds.please_enter_valid_amount));
                                return;
                            }
                            // Offline, inWebPayment is cleared and any progress dialog closed
                            // before the no-internet toast.
                            if (AIOApplication.isNetworkConnected(activity)) {
                                AIOApplyCouponResponse aIOApplyCouponResponse = appliedCoupon;
                                if (aIOApplyCouponResponse != null) {
                                    aIOApplyCouponResponse.getmBonus();
                                    appliedCoupon.getmCash();
                                } else {
                                    ApplyPgCouponResponse applyPgCouponResponse = appliedPgCoupon;
                                    if (applyPgCouponResponse != null) {
                                        applyPgCouponResponse.getmBonus();
                                        appliedPgCoupon.getmCash();
                                    }
                                }
                                // The gateway request carries the amount, the UUID, pgCode and
                                // couponCode; MultiRoleCallback receives the raw amount text for
                                // handling the response.
                                apiRepository.initiateDeposit(activity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity), AIOApplication.getDeviceId(activity), AIOApplication.getDeviceName(activity), AIOApplication.getAppVersion(activity), Double.valueOf(obj), uuid, pgCode, couponCode).enqueue(new MultiRoleCallback(this, obj, 11));
                            } else {
                                inWebPayment = false;
                                AIOApplication.dismissProgressDialog();
                                AppCompatActivity appCompatActivity = activity;
                                AIOApplication.showToast(appCompatActivity, appCompatActivity.getResources().getString(StringResourceIds.no_internet_err));
                            }
                        }
                    }
                }
            }
        } else if (view == copyAccountNumberIcon) {
            // Each copy icon copies only non-empty text and then switches to the "copied" image;
            // nothing here switches it back.
            if (accountNumberText != null && !accountNumberText.getText().toString().isEmpty()) {
                copyToClipboard(accountNumberText.getText().toString());
                copyAccountNumberIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (view == copyIfscIcon) {
            if (ifscCodeText != null && !ifscCodeText.getText().toString().isEmpty()) {
                copyToClipboard(ifscCodeText.getText().toString());
                copyIfscIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (view == copyBankNameIcon) {
            if (bankNameText != null && !bankNameText.getText().toString().isEmpty()) {
                copyToClipboard(bankNameText.getText().toString());
                copyBankNameIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (view == copyAccountNameIcon) {
            if (accountNameText != null && !accountNameText.getText().toString().isEmpty()) {
                copyToClipboard(accountNameText.getText().toString());
                copyAccountNameIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else if (view == bankDetailsButton) {
            // From the bank details screen, the next step is entering the UTR reference.
            showStep(4);
        } else if (view != instructionsLayout) {
            if (view == utrInstructionsLayout) {
                Dialog dialog2 = manualInstructionsDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            } else if (view == submitUtrButton) {
                // The button is disabled before submitting. Spaces are removed from the UTR, for
                // example "1234 5678" becomes "12345678", and it is sent as type
                // "offline_manual_dep" with the current couponCode and pgCode and empty crypto
                // fields.
                submitUtrButton.setEnabled(false);
                submitUtrButton.setAlpha(0.3f);
                submitManualDeposit(amountInput.getText().toString(), "offline_manual_dep", couponCode, utrInput.getText().toString().replace(" ", ""), pgCode, "", "", "", "", "");
            } else if (view == showQrLayout) {
                Dialog dialog3 = showQrDialog;
                if (dialog3 != null) {
                    dialog3.show();
                }
            } else if (view == saveQrLayout) {
                // Saving the QR needs read permission first. On API 33 and above all three media
                // permissions must be granted, below 33 READ_EXTERNAL_STORAGE. Otherwise they are
                // requested with code 2925, which onRequestPermissionsResult matches to resume the
                // download. With permission, BackgroundTask downloads qrCodeUrl, and an empty URL
                // does nothing.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO") == 0) {
                        String str5 = qrCodeUrl;
                        if (str5 != null && !str5.isEmpty()) {
                            new BackgroundTask(this, 2).execute(new String[]{qrCodeUrl});
                        }
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"}, 2925);
                    }
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    String str6 = qrCodeUrl;
                    if (str6 != null && !str6.isEmpty()) {
                        new BackgroundTask(this, 2).execute(new String[]{qrCodeUrl});
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2925);
                }
            } else if (view == copyUpiIdLayout) {
                if (upiIdText != null && !upiIdText.getText().toString().isEmpty()) {
                    copyToClipboard(upiIdText.getText().toString());
                }
            } else if (view == findUtrText) {
                Dialog dialog4 = utrDialog;
                if (dialog4 != null) {
                    dialog4.show();
                }
            } else if (view == upiSubmitButton) {
                // Same submission as the bank UTR, but the reference comes from the UPI screen's
                // input field.
                upiSubmitButton.setEnabled(false);
                upiSubmitButton.setAlpha(0.3f);
                submitManualDeposit(amountInput.getText().toString(), "offline_manual_dep", couponCode, upiUtrInput.getText().toString().replace(" ", ""), pgCode, "", "", "", "", "");
            } else if (view == changePgText) {
                openDepositLobby();
            } else if (view == successHomeButton || view == cryptoSuccessHomeButton) {
                // Both success buttons open the lobby activity on page 0 with the target page tag
                // and the "not from deep link" flag, through AIOApplication.launchActivity.
                Intent intent = new Intent(activity, WDLobbyActivity.class);
                intent.putExtra("lobby_navigate_to_page", 0);
                intent.putExtra("to_open_pagetag", "com.rendanix.games.WDLobbyActivity");
                intent.putExtra("is_coming_from_deeplinking", false);
                intent.addFlags(335544320);
                AIOApplication.launchActivity(activity, intent);
            } else if (view == failureTryAgainButton) {
                openDepositLobby();
            } else if (view == navigateBackIcon) {
                onBackPressed();
            } else if (view == howToDepositLayout) {
                Intent intent2 = new Intent(activity, DepositFlowActivity.class);
                AIOApplication.launchActivity(activity, intent2);
            } else if (view == cryptoDetailsButton) {
                showStep(10);
            } else if (view == cryptoHashButton) {
                // Crypto submit disables its button, strips spaces from the hash and sends type
                // "crypto-manual-dep". The formatted crypto amount goes in both the first and the
                // fourth crypto fields, with the network, the token name and the rate as text
                // between and after them. bankDetails must be set, as step 9 requires.
                cryptoHashButton.setEnabled(false);
                cryptoHashButton.setAlpha(0.3f);
                String obj2 = amountInput.getText().toString();
                String str7 = couponCode;
                String replace = cryptoHashInput.getText().toString().replace(" ", "");
                String str8 = pgCode;
                DecimalFormat decimalFormat = cryptoFormat;
                submitManualDeposit(obj2, "crypto-manual-dep", str7, replace, str8, String.valueOf(decimalFormat.format(cryptoAmount)), bankDetails.getIfscCode(), bankDetails.getBankName(), String.valueOf(decimalFormat.format(cryptoAmount)), String.valueOf(bankDetails.getCryptoRate()));
            } else if (view == copyCryptoAddressIcon) {
                // The text view shows the masked address, but the full address from bankDetails is
                // what goes to the clipboard.
                if (cryptoAddressText != null && !cryptoAddressText.getText().toString().isEmpty()) {
                    copyToClipboard(bankDetails.getAccountNumber());
                    copyCryptoAddressIcon.setImageResource(DrawableIds.copied_icon);
                }
            } else if (view == copyCryptoAmountIcon && cryptoAmountText != null && !cryptoAmountText.getText().toString().isEmpty()) {
                copyToClipboard(cryptoAmountText.getText().toString());
                copyCryptoAmountIcon.setImageResource(DrawableIds.copied_icon);
            }
        } else {
            Dialog dialog5 = manualInstructionsDialog;
            if (dialog5 != null) {
                dialog5.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity is assigned right after inflating and before any helper runs, since showStep,
        // copyToClipboard and the toasts all reach resources and the UI through it.
        inflateStub(LayoutIds.activity_deposit_new);
        activity = this;
        setupMainDrawer(this);
        cryptoSuccessHomeButton = (AppCompatButton) findViewById(ViewIds.crypto_success_home);
        cryptoSuccessLayout = findViewById(ViewIds.deposit_crypto_success);
        pgValueText = (AppCompatTextView) findViewById(ViewIds.pg_value_ps_tv);
        amountInrValueText = (AppCompatTextView) findViewById(ViewIds.amt_inr_value_ps_tv);
        amountCryptoText = (AppCompatTextView) findViewById(ViewIds.amount_crypto_ps_tv);
        amountCryptoValueText = (AppCompatTextView) findViewById(ViewIds.amt_crypto_value_ps_tv);
        cryptoHashValueText = (AppCompatTextView) findViewById(ViewIds.crypto_hash_value_ps_tv);
        cryptoHashLayout = findViewById(ViewIds.manual_crypto_hash_layout);
        cryptoHashInput = (AppCompatEditText) findViewById(ViewIds.crypto_hash_value);
        AppCompatEditText cryptoAmountInput = (AppCompatEditText) findViewById(ViewIds.crypto_amount_value);
        cryptoHashButton = (AppCompatButton) findViewById(ViewIds.manual_crypto_hash_btn);
        cryptoLayout = findViewById(ViewIds.manual_crypto_layout);
        cryptoDetailsButton = (AppCompatButton) findViewById(ViewIds.manual_crypto_details_btn);
        cryptoNetworkText = (AppCompatTextView) findViewById(ViewIds.manual_crypto_network_tv);
        cryptoNameNoteText = (AppCompatTextView) findViewById(ViewIds.crypto_name_note);
        cryptoAddressText = (AppCompatTextView) findViewById(ViewIds.manual_crypto_payment_address_tv);
        cryptoAmountText = (AppCompatTextView) findViewById(ViewIds.deposit_amount_crypto_tv);
        cryptoAmountLabel = (AppCompatTextView) findViewById(ViewIds.deposit_amount_crypto_text);
        cryptoConvertText = (AppCompatTextView) findViewById(ViewIds.crypto_convert_tv);
        cryptoQrImage = (AppCompatImageView) findViewById(ViewIds.manual_crypto_qr_iv);
        cryptoCurrencyText = (AppCompatTextView) findViewById(ViewIds.deposit_crypto_currency_tv);
        copyCryptoAddressIcon = (AppCompatImageView) findViewById(ViewIds.copy_crypto_payment_address_tv);
        copyCryptoAmountIcon = (AppCompatImageView) findViewById(ViewIds.copy_crypto_amount_tv);
        // "clipboard" is the string value of Context.CLIPBOARD_SERVICE.
        clipboardManager = (ClipboardManager) getSystemService("clipboard");
        copyUpiIdLayout = (LinearLayout) findViewById(ViewIds.copy_manual_upi_id_ll);
        amountLayout = findViewById(ViewIds.amount_layout);
        amountInput = (AppCompatEditText) findViewById(ViewIds.input_money_et);
        minMaxText = (AppCompatTextView) findViewById(ViewIds.min_max_tv);
        amountPresetText5 = (AppCompatTextView) findViewById(ViewIds.btn_5);
        amountPresetText10 = (AppCompatTextView) findViewById(ViewIds.btn_10);
        amountPresetText20 = (AppCompatTextView) findViewById(ViewIds.btn_20);
        amountPresetText100 = (AppCompatTextView) findViewById(ViewIds.btn_100);
        noCouponsAvailableText = (AppCompatTextView) findViewById(ViewIds.no_avail_coupons_tv);
        couponsLayout = (RelativeLayout) findViewById(ViewIds.coupons_rl);
        RelativeLayout bonusCouponLayout = (RelativeLayout) findViewById(ViewIds.bonus_coupon_rl);
        amountStatusLayout = (RelativeLayout) findViewById(ViewIds.amount_status_rl);
        amountStatusHeaderText = (AppCompatTextView) findViewById(ViewIds.enter_amount_status_header_tv);
        amountStatusIcon = (AppCompatImageView) findViewById(ViewIds.enter_amount_status_icon);
        amountStatusText = (AppCompatTextView) findViewById(ViewIds.enter_amount_status_tv);
        submitAmountButton = (AppCompatButton) findViewById(ViewIds.input_amt_submit);
        manualBankLayout = findViewById(ViewIds.manual_bank_layout);
        manualAmountText = (AppCompatTextView) findViewById(ViewIds.amount_manual_txt);
        accountNumberText = (AppCompatTextView) findViewById(ViewIds.manual_accno_tv);
        ifscCodeText = (AppCompatTextView) findViewById(ViewIds.ifsc_code_tv);
        bankNameText = (AppCompatTextView) findViewById(ViewIds.bank_name_tv);
        accountNameText = (AppCompatTextView) findViewById(ViewIds.acc_name_tv);
        copyAccountNumberIcon = (AppCompatImageView) findViewById(ViewIds.cpoy_accno_tv);
        copyIfscIcon = (AppCompatImageView) findViewById(ViewIds.copy_ifsc_code_tv);
        copyBankNameIcon = (AppCompatImageView) findViewById(ViewIds.copy_bank_name_tv);
        copyAccountNameIcon = (AppCompatImageView) findViewById(ViewIds.copy_acc_name_tv);
        bankDetailsButton = (AppCompatButton) findViewById(ViewIds.manual_bank_details_btn);
        manualUtrLayout = findViewById(ViewIds.manual_utr_layout);
        utrInput = (AppCompatEditText) findViewById(ViewIds.manual_utr_et);
        utrInstructionsLayout = (RelativeLayout) findViewById(ViewIds.instructions_manual_utr_rl);
        instructionsLayout = (RelativeLayout) findViewById(ViewIds.instructions_manual_rl);
        submitUtrButton = (AppCompatButton) findViewById(ViewIds.manual_utr_btn);
        upiAmountText = (AppCompatTextView) findViewById(ViewIds.upi_amount_tv);
        manualUpiLayout = findViewById(ViewIds.manual_upi_layout);
        qrIconLayout = (LinearLayout) findViewById(ViewIds.qr_icon_ll);
        showQrLayout = (RelativeLayout) findViewById(ViewIds.show_qr_rl);
        saveQrLayout = (RelativeLayout) findViewById(ViewIds.save_qr_rl);
        orLayout = (LinearLayout) findViewById(ViewIds.or_ll);
        upiIdText = (AppCompatTextView) findViewById(ViewIds.manual_upi_id_tv);
        AppCompatImageView copyUpiIdIcon = (AppCompatImageView) findViewById(ViewIds.copy_manual_upi_id_tv);
        upiUtrInput = (AppCompatEditText) findViewById(ViewIds.upi_utr_et);
        findUtrText = (AppCompatTextView) findViewById(ViewIds.find_upi_utr_tv);
        upiSubmitButton = (AppCompatButton) findViewById(ViewIds.upi_payment_submit);
        selectedPgNameText = (AppCompatTextView) findViewById(ViewIds.selected_pg_name_tv);
        selectedPgCodeText = (AppCompatTextView) findViewById(ViewIds.selected_pg_code_tv);
        changePgText = (AppCompatTextView) findViewById(ViewIds.chnage_pg_tv);
        paymentWebView = (WebView) findViewById(ViewIds.payment_webview);
        webViewLayout = findViewById(ViewIds.webview_layout);
        successLayout = findViewById(ViewIds.deposit_success);
        successAmountText = (AppCompatTextView) findViewById(ViewIds.amount_success_tv);
        utrnValueText = (AppCompatTextView) findViewById(ViewIds.utrn_value_ps_tv);
        txnIdTimeText = (AppCompatTextView) findViewById(ViewIds.txnid_time_value_ps_tv);
        successHomeButton = (AppCompatButton) findViewById(ViewIds.success_home);
        failureLayout = findViewById(ViewIds.deposit_failure);
        errorDescText = (AppCompatTextView) findViewById(ViewIds.error_desc_tv);
        failureDateText = (AppCompatTextView) findViewById(ViewIds.failure_date_tv);
        failureTimeText = (AppCompatTextView) findViewById(ViewIds.failure_time_tv);
        failurePgIcon = (AppCompatImageView) findViewById(ViewIds.failure_pg_iv);
        failureAmountText = (AppCompatTextView) findViewById(ViewIds.failure_amount_tv);
        failureTryAgainButton = (AppCompatButton) findViewById(ViewIds.failure_try_again_btn);
        navigateBackIcon = (AppCompatImageView) findViewById(ViewIds.navigateBack);
        howToDepositLayout = (LinearLayout) findViewById(ViewIds.how_to_deposit_ll);
        selectedPgIcon = (AppCompatImageView) findViewById(ViewIds.selected_pg_icon);
        chooseBonusText = (AppCompatTextView) findViewById(ViewIds.choose_bonus_tv);
        appliedCouponTitleText = (AppCompatTextView) findViewById(ViewIds.applied_coupon_title_tv);
        appliedCouponLayout = (LinearLayout) findViewById(ViewIds.applied_coupon_ll);
        // These registrations must follow the lookups above, and each registered view needs a
        // matching branch in onClick, which identifies views by reference.
        amountPresetText5.setOnClickListener(this);
        amountPresetText10.setOnClickListener(this);
        amountPresetText20.setOnClickListener(this);
        amountPresetText100.setOnClickListener(this);
        couponsLayout.setOnClickListener(this);
        submitAmountButton.setOnClickListener(this);
        copyAccountNumberIcon.setOnClickListener(this);
        copyIfscIcon.setOnClickListener(this);
        copyBankNameIcon.setOnClickListener(this);
        copyAccountNameIcon.setOnClickListener(this);
        bankDetailsButton.setOnClickListener(this);
        instructionsLayout.setOnClickListener(this);
        utrInstructionsLayout.setOnClickListener(this);
        submitUtrButton.setOnClickListener(this);
        showQrLayout.setOnClickListener(this);
        saveQrLayout.setOnClickListener(this);
        copyUpiIdLayout.setOnClickListener(this);
        findUtrText.setOnClickListener(this);
        upiSubmitButton.setOnClickListener(this);
        changePgText.setOnClickListener(this);
        successHomeButton.setOnClickListener(this);
        failureTryAgainButton.setOnClickListener(this);
        navigateBackIcon.setOnClickListener(this);
        howToDepositLayout.setOnClickListener(this);
        cryptoDetailsButton.setOnClickListener(this);
        cryptoHashButton.setOnClickListener(this);
        cryptoSuccessHomeButton.setOnClickListener(this);
        copyCryptoAddressIcon.setOnClickListener(this);
        copyCryptoAmountIcon.setOnClickListener(this);
        // One AmountTextWatcher class serves all four inputs; the second argument tells it which
        // of the amount, UTR, UPI UTR and crypto hash fields it is attached to.
        amountInput.addTextChangedListener(new AmountTextWatcher(this, 0));
        utrInput.addTextChangedListener(new AmountTextWatcher(this, 1));
        upiUtrInput.addTextChangedListener(new AmountTextWatcher(this, 2));
        cryptoHashInput.addTextChangedListener(new AmountTextWatcher(this, 3));
        // The coupons dialog content is inflated separately, so its recyclers and bonus layouts
        // are found on this view, not through the activity's findViewById.
        View inflate = getLayoutInflater().inflate(LayoutIds.item_deposit_coupons_dialog, null);
        CouponsDialog couponsDialog2 = new CouponsDialog(activity);
        couponsDialog = couponsDialog2;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 28 each dialog window may extend into the short-edge display cutout and ignore
        // layout limits, so its dark or transparent background covers the whole screen.
        if (sdkInt >= 28) {
            couponsDialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            couponsDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        couponsDialog.setContentView(inflate);
        couponsDialog.getWindow().setBackgroundDrawableResource(ColorIds.black_92);
        couponsDialog.setCancelable(true);
        couponsRecycler = (RecyclerView) inflate.findViewById(ViewIds.coupons_rv);
        pgCouponsRecycler = (RecyclerView) inflate.findViewById(ViewIds.pg_coupons_rv);
        pgBonusLayout = (LinearLayout) inflate.findViewById(ViewIds.pg_bonus_ll);
        extraBonusLayout = (LinearLayout) inflate.findViewById(ViewIds.extra_bonus_ll);
        noCouponsText = (AppCompatTextView) inflate.findViewById(ViewIds.no_coupons_tv);
        couponsDialog.setOnDismissListener(new DialogDismissListener(this, 0));
        View inflate2 = getLayoutInflater().inflate(LayoutIds.item_deposit_manual_instructions_dialog, null);
        // The instruction, QR and UTR-sample dialogs are plain fullscreen Dialogs; their close and
        // action buttons use ActionClickListener with selectors 0 to 3 instead of onClick.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        manualInstructionsDialog = dialog;
        if (sdkInt >= 28) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            manualInstructionsDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        manualInstructionsDialog.setContentView(inflate2);
        manualInstructionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeUtrImage = (AppCompatImageView) inflate2.findViewById(ViewIds.close_manual_utr_iv);
        manualInsButton = (AppCompatButton) inflate2.findViewById(ViewIds.manual_ins_btn);
        closeUtrImage.setOnClickListener(new ActionClickListener(this, 0));
        manualInsButton.setOnClickListener(new ActionClickListener(this, 1));
        View inflate3 = getLayoutInflater().inflate(LayoutIds.item_deposit_upi_show_qr_dialog, null);
        Dialog dialog2 = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        showQrDialog = dialog2;
        if (sdkInt >= 28) {
            dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            showQrDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        showQrDialog.setContentView(inflate3);
        showQrDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeQrImage = (AppCompatImageView) inflate3.findViewById(ViewIds.close_qr_iv);
        upiQrImage = (AppCompatImageView) inflate3.findViewById(ViewIds.upi_qr_iv);
        closeQrImage.setOnClickListener(new ActionClickListener(this, 2));
        View inflate4 = getLayoutInflater().inflate(LayoutIds.item_deposit_upi_utr_dialog, null);
        Dialog dialog3 = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        utrDialog = dialog3;
        if (sdkInt >= 28) {
            dialog3.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            utrDialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        utrDialog.setContentView(inflate4);
        utrDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((AppCompatImageView) inflate4.findViewById(ViewIds.close_utr_sample_iv)).setOnClickListener(new ActionClickListener(this, 3));
        couponList.addAll(couponList);
        // The coupon adapter receives this activity as a listener argument and the shared
        // couponList, so coupon selections are reported back to this class.
        CouponAndSidebarAdapter couponAndSidebarAdapter = new CouponAndSidebarAdapter(activity, couponList, this, 0);
        couponAdapter = couponAndSidebarAdapter;
        couponsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        couponsRecycler.setAdapter(couponAndSidebarAdapter);
        // The PG coupon adapter receives the activity and the shared pgCouponList.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(activity, pgCouponList, 7, 0);
        pgCouponAdapter = multiViewAdapter;
        pgCouponsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pgCouponsRecycler.setAdapter(multiViewAdapter);
        // A balance request for the "deposit" page is sent on every create, regardless of the
        // gateway extra; ActivityApiCallback handles the reply.
        apiRepository.apiService.getBalanceByPage(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getAuthToken(activity), "deposit").enqueue(new ActivityApiCallback(this, activity, 4));
        // Without the gateway extra, nothing below runs and no step is shown, so the screen stays
        // in its inflated state.
        if (getIntent() != null & getIntent().hasExtra("selected_payment_gateway)")) {
            WdPaymentGatewayObject wdPaymentGatewayObject = (WdPaymentGatewayObject) getIntent().getSerializableExtra("selected_payment_gateway)");
            selectedGateway = wdPaymentGatewayObject;
            if (wdPaymentGatewayObject != null) {
                pgCode = wdPaymentGatewayObject.getPgCode();
                pgCodeSecondary = selectedGateway.getPgCode();
                pgName = selectedGateway.getName();
                selectedGateway.getPgCode();
                pgId = selectedGateway.getId();
                // Both limits must be present; if either is null, both become empty strings and
                // validateAmount falls back to the 10 to 10000 range.
                boolean z = (selectedGateway.getMinAllowedAmount() != null) & (selectedGateway.getMaxAllowedAmount() != null);
                String str = "";
                if (z) {
                    minAmount = selectedGateway.getMinAllowedAmount();
                    maxAmount = selectedGateway.getMaxAllowedAmount();
                } else {
                    minAmount = str;
                    maxAmount = str;
                }
                // Only the first bank entry is used; an empty or null list leaves bankDetails
                // null, and steps 3, 5 and 9 then skip their detail fields.
                if (selectedGateway.getBankList() != null) {
                    if (!selectedGateway.getBankList().isEmpty()) {
                        bankDetails = selectedGateway.getBankList().get(0);
                    }
                }
                // Only the four manual codes become depositType; any other gateway code leaves it
                // empty, which sends submit down the gateway request path.
                if (selectedGateway.getCode() != null && (selectedGateway.getCode().equalsIgnoreCase("manual") || selectedGateway.getCode().equalsIgnoreCase("manual-upi") || selectedGateway.getCode().equalsIgnoreCase("manual-upi-scan") || selectedGateway.getCode().equalsIgnoreCase("manual-crypto"))) {
                    depositType = selectedGateway.getCode();
                } else {
                    depositType = str;
                }
                // Opening step 2 also starts both offer-list requests, so the gateway fields must
                // be set first, as they are above.
                showStep(2);
            }
        }
        // The keyboard listener watches global layout changes of the window's content view.
        View decorView = getWindow().getDecorView();
        this.contentView = decorView.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardResizeListener(this, 1));
    }

    /**
     * Handles only request code 2925, the one used for saving the QR. Each result must be granted.
     * On a denial where Android would not show a rationale, a dialog offers to open app settings;
     * otherwise a toast is shown. On API 33 and above only READ_MEDIA_IMAGES is checked for the
     * rationale.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 2925) {
            for (int i2 : iArr) {
                if (i2 != 0) {
                    if (Build.VERSION.SDK_INT >= 33 ? !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_MEDIA_IMAGES") : !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle("Permission Required");
                        alertDialogBuilder.setMessage("Media permission is required. Please enable it in app settings.");
                        alertDialogBuilder.setPositiveButton("Open Settings", new DialogClickListener(this, 2));
                        alertDialogBuilder.setNegativeButton("Cancel", null);
                        alertDialogBuilder.create().show();
                        return;
                    }
                    AIOApplication.showToast(activity, getString(StringResourceIds.storage_permission_denied));
                    return;
                }
            }
            // Reached when no result was denied, which includes an empty results array; the QR
            // download then starts if a URL is known.
            String str = qrCodeUrl;
            if (str != null && !str.isEmpty()) {
                new BackgroundTask(this, 2).execute(new String[]{qrCodeUrl});
            }
        }
    }
}
