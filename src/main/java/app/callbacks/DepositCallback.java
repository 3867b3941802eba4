/*
 * Retrofit callback for the deposit screen whose mode, fixed at construction, decides what a
 * response means: 0 builds and shows the play-bonus detail dialog, 1 stores and displays the
 * fetched balance, and any other value fills the payment-gateway list. Results are written
 * straight into fields and views of the DepositActivity it holds, so that activity's views must
 * already exist when a response arrives. handleSuccess, handleFailure and onFailure all switch on
 * the same mode. Failures are handled locally only for mode 2 (both kinds) and for mode 0
 * transport failures, which are ignored; the remaining transport failures go to ApiCallback.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.DepositActivity;
import com.rendanix.games.model.JoshFetchBalanceResponseData;
import com.rendanix.games.model.PlayBonusDetail;
import com.rendanix.games.model.PlayBonusDetailResponse;
import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.ads.at;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Response;

import app.adapter.CouponAndSidebarAdapter;
import app.network.ApiCallback;
import app.dispatch.ActionClickListener;

public final class DepositCallback extends ApiCallback {
    /**
     * Selects the branch in every override; any value other than 0 and 1 takes the gateway-list
     * path in handleSuccess, but only 2 also gets the gateway failure handling.
     */
    public final int mode;
    public final DepositActivity activity;

    /**
     * Passes the context and a fixed 0 up to ApiCallback; the mode is stored as given, with no
     * range check.
     */
    public DepositCallback(DepositActivity activity, Context context, int i) {
        super(context, 0);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void handleFailure(Response response) {
        // An error response for the gateway list must still stop the progress dialog and show the
        // empty-gateway state; error responses in the other modes leave the screen unchanged.
        switch (this.mode) {
            case 2:
                DepositActivity depositActivity = this.activity;
                DepositActivity depositActivity2 = depositActivity.depositActivity;
                AIOApplication.dismissProgressDialog();
                DepositActivity.showNoPaymentGateways(depositActivity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleSuccess(Response response) {
        int i = this.mode;
        DepositActivity depositActivity = this.activity;
        switch (i) {
            case 0:
                // The dialog is built only when the response is successful and carries data; a
                // null body or null data returns without showing anything.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body == null || ((PlayBonusDetailResponse) body).getData() == null) {
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    new PlayBonusDetail();
                    arrayList.add(((PlayBonusDetailResponse) body).getData());
                    PlayBonusDetail data = ((PlayBonusDetailResponse) body).getData();
                    int page = DepositActivity.DEFAULT_PAGE;
                    // The dialog uses StyleIds.CustomAlertDialog as its theme. Its layout is
                    // inflated with the activity's content view as parent for layout parameters,
                    // but the false argument keeps it from being attached there.
                    AlertDialog.Builder builder = new AlertDialog.Builder(depositActivity.depositActivity, StyleIds.CustomAlertDialog);
                    View inflate = LayoutInflater.from(depositActivity.depositActivity).inflate(LayoutIds.dialog_play_bonus, (ViewGroup) depositActivity.findViewById(android.R.id.content), false);
                    builder.setView(inflate);
                    AlertDialog create = builder.create();
                    ImageView imageView = (ImageView) inflate.findViewById(ViewIds.button_close);
                    AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(ViewIds.btn_confirm);
                    TextView textView = (TextView) inflate.findViewById(ViewIds.tv_bonus_title);
                    // These views go into fields of the activity instead of locals, so code handed
                    // the activity, such as the arrow's ActionClickListener and the WebView
                    // clients, can reach them after this method returns; each new dialog replaces
                    // them.
                    depositActivity.recyclerView = (RecyclerView) inflate.findViewById(ViewIds.rvPlayBonusCategory);
                    depositActivity.webView = (WebView) inflate.findViewById(ViewIds.webviewTermsCondition);
                    depositActivity.helperText = (TextView) inflate.findViewById(ViewIds.txtBonusPercent);
                    depositActivity.hintText = (TextView) inflate.findViewById(ViewIds.txtMinDeposit);
                    depositActivity.secondaryHintText = (TextView) inflate.findViewById(ViewIds.pbRolloverMultiplier);
                    depositActivity.extraHintText = (TextView) inflate.findViewById(ViewIds.pbCValidity);
                    depositActivity.footerText = (TextView) inflate.findViewById(ViewIds.emptyTermsCondition);
                    ImageView imageView2 = (ImageView) inflate.findViewById(ViewIds.img_arrow);
                    depositActivity.placeholderImage = imageView2;
                    imageView2.setOnClickListener(new ActionClickListener(depositActivity, 3));
                    // JavaScript is turned on for the terms WebView before any content is loaded
                    // into it.
                    depositActivity.webView.getSettings().setJavaScriptEnabled(true);
                    depositActivity.webView.setWebViewClient(new DepositWebViewClient(depositActivity, 2));
                    if (data != null) {
                        textView.setText("Activate: " + data.getName());
                        // Bonus percent and minimum deposit arrive as strings, are parsed, then
                        // rounded half-up to whole numbers: "12.5" shows as "13%" and "49.99" as
                        // "R$ 50". A non-numeric string throws NumberFormatException here.
                        depositActivity.helperText.setText(String.format("%.0f", Double.valueOf(Double.parseDouble(data.getmBonusPct()))) + "%");
                        depositActivity.hintText.setText("R$ " + String.format("%.0f", Double.valueOf(Double.parseDouble(data.getMinDeposit()))));
                        depositActivity.secondaryHintText.setText(String.format("%.0f", Double.valueOf(data.getRolloverMultiplier())) + "x");
                        depositActivity.extraHintText.setText(data.getValidDays() + "Days");
                        String terms = data.getTerms();
                        // Without terms, the arrow is disabled, the WebView hidden and the
                        // empty-terms text shown. With terms, only the arrow and the footer
                        // change, so the WebView keeps whatever visibility it already had.
                        if (terms == null || terms.isEmpty()) {
                            depositActivity.placeholderImage.setEnabled(false);
                            depositActivity.webView.setVisibility(View.GONE);
                            depositActivity.footerText.setVisibility(View.VISIBLE);
                        } else {
                            depositActivity.placeholderImage.setEnabled(true);
                            depositActivity.footerText.setVisibility(View.GONE);
                        }
                        // The terms HTML is wrapped in a page with an inline stylesheet and loaded
                        // with a null base URL, so relative links inside the terms have no base to
                        // resolve against.
                        depositActivity.webView.loadDataWithBaseURL(null, at.l("<html><head><style type=\"text/css\">body{color: #fff; background-color: #151515;font-family:montserrat_regular;font-size:12px}</style></head><body>", terms, "</body></html>"), "text/html", "UTF-8", null);
                    }
                    // Close and confirm share one listener class, told apart by the last argument
                    // (0 and 1), and both receive the dialog instance created above.
                    imageView.setOnClickListener(new DepositDialogClickListener(depositActivity, create, 0));
                    appCompatButton.setOnClickListener(new DepositDialogClickListener(depositActivity, create, 1));
                    // The scope list is shown in a two-column grid; the GridLayoutManager set
                    // after the linear one is the manager in effect.
                    depositActivity.offersAdapter = new CouponAndSidebarAdapter(data.getScopes(), depositActivity.depositActivity, depositActivity);
                    depositActivity.recyclerView.setLayoutManager(new LinearLayoutManager(depositActivity.depositActivity));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(depositActivity.depositActivity, 2);
                    depositActivity.recyclerView.setLayoutManager(gridLayoutManager);
                    depositActivity.recyclerView.setAdapter(depositActivity.offersAdapter);
                    depositActivity.webView.setVerticalScrollBarEnabled(true);
                    depositActivity.webView.setHorizontalScrollBarEnabled(false);
                    // This mode-1 client replaces the one set earlier and is the client in effect
                    // once the dialog shows.
                    depositActivity.webView.setWebViewClient(new DepositWebViewClient(depositActivity, 1));
                    // Taps outside the dialog do not dismiss it; it closes through its own
                    // controls or the back key.
                    create.setCanceledOnTouchOutside(false);
                    create.show();
                    return;
                }
                return;
            case 1:
                // The balance values are stored through AIOApplication, and the label then shows
                // the combined balance-plus-bonus amount as text.
                if (response.isSuccessful()) {
                    JoshFetchBalanceResponseData joshFetchBalanceResponseData = (JoshFetchBalanceResponseData) response.body();
                    AIOApplication.setCurrentBalance(joshFetchBalanceResponseData.getmCurrentBalanceBonusSum(), depositActivity.depositActivity);
                    String currentBalanceBonusSumAmount = joshFetchBalanceResponseData.getCurrentBalanceBonusSumAmount();
                    AIOApplication.setBalanceAmount(depositActivity.depositActivity, currentBalanceBonusSumAmount);
                    AIOApplication.setBonusBalance(joshFetchBalanceResponseData.getmTotalBonus(), depositActivity.depositActivity);
                    AIOApplication.setCashBalance(joshFetchBalanceResponseData.getmTotalCash(), depositActivity.depositActivity);
                    depositActivity.cashValue.setText("" + joshFetchBalanceResponseData.getCurrentBalanceBonusSumAmount());
                    joshFetchBalanceResponseData.getNumDeposits();
                    return;
                }
                return;
            default:
                DepositActivity depositActivity2 = depositActivity.depositActivity;
                // The progress dialog is dismissed before the success check, so it closes on both
                // good and error responses.
                AIOApplication.dismissProgressDialog();
                if (response.isSuccessful()) {
                    // The shared gatewayList is cleared and refilled in place rather than
                    // replaced; notifyDataSetChanged below then makes the adapter redraw.
                    ArrayList arrayList2 = depositActivity.gatewayList;
                    arrayList2.clear();
                    arrayList2.addAll((Collection) response.body());
                    // A successful but empty list ends the same way as an error response, in
                    // showNoPaymentGateways.
                    if (arrayList2.size() > 0) {
                        depositActivity.noGatewaysText.setVisibility(View.GONE);
                        depositActivity.paymentShimmer.setVisibility(View.GONE);
                        depositActivity.paymentGatewayList.setVisibility(View.VISIBLE);
                        depositActivity.gatewayAdapter.notifyDataSetChanged();
                        return;
                    }
                    DepositActivity.showNoPaymentGateways(depositActivity);
                    return;
                }
                DepositActivity.showNoPaymentGateways(depositActivity);
                return;
        }
    }

    @Override // app.api.ApiCallback, retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        int i = this.mode;
        DepositActivity depositActivity = this.activity;
        switch (i) {
            // Transport failures for the bonus dialog are dropped: nothing is shown and
            // ApiCallback is not called.
            case 0:
                return;
            case 2:
                DepositActivity depositActivity2 = depositActivity.depositActivity;
                AIOApplication.dismissProgressDialog();
                DepositActivity.showNoPaymentGateways(depositActivity);
                return;
            default:
                // Mode 1 and any mode above 2 fall back to ApiCallback's own failure handling.
                super.onFailure(call, throwable);
                return;
        }
    }
}
