/*
 * Steers a deposit WebView, with behaviour picked by the mode given at construction: MODE_DEPOSIT
 * (0) has logic in every callback, mode 1 adds a delayed post after page load, mode 2 loads
 * navigations in the same view, and other cases use the WebViewClient defaults. In deposit mode
 * each page start injects a message bridge, each finished page hides the activity's loading
 * indicator, and a navigation to the transaction-status URL is read for its query values and shown
 * on the activity's result step. Load errors become toasts.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.util.AIOApplication;

import app.adapter.NavigationListener;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.HashMap;

public final class DepositWebViewClient extends WebViewClient {
    /**
     * The only named mode; the callbacks also test the literal values 1 and 2.
     */
    public static final int MODE_DEPOSIT = 0;

    public final int mode;
    /**
     * Owning activity whose views, WebView and helpers the deposit branches update directly.
     */
    public final DepositActivity activity;

    public DepositWebViewClient(final DepositActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Deposit mode skips the superclass call and injects into the activity's paymentWebView,
        // not the view argument, each time a page starts.
        switch (mode) {
            case MODE_DEPOSIT:
                // Forwards window messages of the page to the Android bridge
                activity.paymentWebView.loadUrl("javascript:(function() {function receiveMessage(event) {\nAndroid.receiveMessage(event.data);\n}window.addEventListener(\"message\", receiveMessage, false);})()");
                return;
            case 2:
                super.onPageStarted(view, url, favicon);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (mode) {
            case MODE_DEPOSIT:
                activity.dismissLoading();
                return;
            case 1:
                super.onPageFinished(webView, str);
                // Mode 1 schedules a NavigationListener on the WebView 300 ms after the page
                // finishes.
                webView.postDelayed(new NavigationListener(4, this, webView), 300L);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case MODE_DEPOSIT:
                Log.d("MyGamewebview", url.split("[?]")[0]);
                // Both stay empty for a URL without '?'; the URL parse below then throws, path
                // stays empty, the status test cannot match, and the URL falls through to the
                // scheme checks.
                String baseurl = "";
                String querystring = "";
                if (url.contains("?")) {
                    baseurl = url.split("[?]", -1)[0];
                    querystring = url.split("[?]", -1)[1];
                }

                Log.d("Testing", baseurl + "");
                String path = "";
                // A malformed base URL only leaves path empty, so the two string tests on baseurl
                // can still match.
                try {
                    path = new URL(baseurl).getPath();
                } catch (Exception e) {
                }

                if (path.equalsIgnoreCase("/user/transaction-status") || baseurl.equalsIgnoreCase("user/transaction-status") || baseurl.equalsIgnoreCase("https://www.payments.example/user/transaction-status")) {
                    // Handle the transaction status URL
                    String[] values = querystring.split("&");
                    // Positional parse: 14, 13 and 7 are the lengths of "transactionId=",
                    // "responseCode=" and "status=". For
                    // ?transactionId=42&responseCode=000&status=ok this gives 42, 000 and ok; keys
                    // in another order leave the fields empty.
                    String id = values[0].contains("transactionId=") ? values[0].substring(values[0].indexOf("transactionId=") + 14) : "";
                    Log.d("Testing", baseurl);
                    String code = values.length > 1 && values[1].contains("responseCode=") ? values[1].substring(values[1].indexOf("responseCode=") + 13) : "";
                    String status = values.length > 2 && values[2].contains("status=") ? values[2].substring(values[2].indexOf("status=") + 7) : "";
                    Log.d("Testing", "" + id + " " + code + " " + status);

                    HashMap<String, String> params = null;

                    // If parseQueryParams throws, responseCode keeps the literal "responseCode=",
                    // which matches neither code below, and txnId keeps the positional id.
                    String responseCode = "responseCode=";
                    String txnId = id;
                    String amount = "";

                    try {
                        // On success the parsed values replace the positional ones, so the branch
                        // below decides on this responseCode; a missing key gives null, which
                        // matches neither code.
                        params = activity.parseQueryParams(url);
                        responseCode = params.get("responseCode");
                        txnId = params.get("transactionId");
                        amount = params.get("amount");
                        String paymentMode = params.get("paymentMode");
                        String paymentChannel = params.get("paymentChannel");
                    } catch (UnsupportedEncodingException e) {
                        Log.e("Error", e.getMessage());
                    }

                    // Step 3 is shown for every status URL; only 111 and 000 then fill it in, and
                    // any other code leaves the status views as they were.
                    activity.showStep(3);

                    if ("111".equalsIgnoreCase(responseCode)) // Pending / In Progress
                    {
                        activity.paymentSuccessLayout.setVisibility(View.GONE);
                        activity.successRedirectCard.setVisibility(View.GONE);
                        activity.paymentFailureLayout.setVisibility(View.VISIBLE);
                        activity.tryAgainText.setVisibility(View.VISIBLE);
                        activity.paymentStatusIcon.setImageResource(DrawableRes.payment_processing_icon);
                        activity.paymentStatusText.setText(activity.depositActivity.getResources().getString(StringResourceIds.payment_in_progress_txnid) + txnId);
                        activity.statusAmountText.setText("R$" + amount);
                        activity.paymentFailureText.setText(activity.getString(StringResourceIds.manual_deposit_sucess_webview));
                        try {
                            double amt = Double.valueOf(amount);
                        } catch (Exception e) {
                        }

                    } else if ("000".equalsIgnoreCase(responseCode)) // Success / Completed
                    {
                        activity.paymentFailureLayout.setVisibility(View.GONE);
                        activity.tryAgainText.setVisibility(View.GONE);
                        activity.paymentSuccessLayout.setVisibility(View.VISIBLE);
                        activity.successRedirectCard.setVisibility(View.GONE);
                        activity.paymentStatusIcon.setImageResource(DrawableIds.payment_success_icon);
                        activity.paymentStatusText.setText(activity.depositActivity.getResources().getString(StringResourceIds.payment_success));
                        activity.statusAmountText.setText("R$" + amount);
                        activity.utrLabelText.setText(activity.depositActivity.getResources().getString(StringResourceIds.transaction_id));
                        activity.utrValueText.setText(txnId);

                        try {
                            double amt = Double.valueOf(amount);
                        } catch (Exception e) {
                        }
                        if (activity.appliedCoupon != null) {
                            activity.appliedCoupon.getmBonus();
                            activity.appliedCoupon.getmCash();
                        }
                    }

                    // Returning false leaves the status URL for the WebView to load normally.
                    activity.clearPaymentWebView();
                    return false;

                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false; // Load the URL in the WebView
                } else {
                    // Other schemes go to an ACTION_VIEW intent, started only if an activity
                    // resolves it; true is returned either way so the WebView never loads it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    }
                    return true;
                }
            case 2:
                // Mode 2 starts the load in this view itself and returns true so the default
                // handling is skipped.
                view.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case MODE_DEPOSIT:
                // Deposit mode shows the error description as a toast in place of the default
                // handling.
                AIOApplication.showToast(activity.depositActivity, description);
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }
}
