/*
 * Lists the user's linked bank accounts and lets one be enabled or disabled. onCreate sets the
 * self-reference, finds the views and calls loadBankAccounts, which hides the list behind a
 * shimmer placeholder and fetches the accounts. Replies go to ManageBankCallback, with code 0 for
 * the account list and code 1 for an enable or disable result. Leaving by the back button or
 * system back opens the deposit/withdraw screen on page 1.
 */
package com.rendanix.games;

import app.adapter.PickerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LayoutIds;
import app.callbacks.ManageBankCallback;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.BankEnableDisableRequestData;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import network.RetrofitClient;

public class ManangeBankActivity extends AIOActivity implements View.OnClickListener {

    public ManangeBankActivity manageBankActivity;
    public RecyclerView bankList;
    public PickerAdapter bankAdapter;
    public ImageView backButton;
    public List bankItems;
    public ShimmerFrameLayout shimmerLayout;
    public static final int defaultValue = 0;

    /**
     * Hides the list and shows the shimmer before the request is sent; the code that shows the
     * list again belongs to ManageBankCallback code 0.
     */
    public final void loadBankAccounts() {
        bankList.setVisibility(View.INVISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        AIOApplication.createLinkedPaymentMethodsCall(this.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.manageBankActivity))
                .enqueue(new ManageBankCallback(this, this.manageBankActivity, 0));
    }

    /**
     * Returns to DepositWithdrawFragmentActivity on page 1 with a Bank_update extra; SINGLE_TOP
     * with CLEAR_TOP reuses an existing instance in the task instead of stacking a new one.
     */
    public final void openDepositWithdraw() {
        Intent intent1 = new Intent(this.manageBankActivity, DepositWithdrawFragmentActivity.class);
        intent1.putExtra("lobby_navigate_to_page", 1);
        intent1.putExtra("Bank_update", "success");
        intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AIOApplication.launchActivity(this.manageBankActivity, intent1);
    }

    /**
     * Checks connectivity first; when offline it only shows a toast and sends nothing. Online, it
     * posts bankId and status through a client created here and handles the reply with
     * ManageBankCallback code 1.
     */
    public final void setBankEnabled(int bankId, int status) {
        boolean isNetworkConnected =
                AIOApplication.isNetworkConnected(manageBankActivity);
        if (isNetworkConnected) {
            BankEnableDisableRequestData requestData = new BankEnableDisableRequestData(bankId, status);
            String serverApiKey = this.manageBankActivity.getResources().getString(StringResourceIds.aoi_server_api_key);
            String authToken = AIOApplication.getLoginAuthToken(this.manageBankActivity);
            RetrofitClient.getClient().create(AIOServicesInterface.class).setBankEnableDisable(serverApiKey, authToken, requestData)
                    .enqueue(new ManageBankCallback(this, this.manageBankActivity, 1));

        } else {
            AIOApplication.showToast(this.manageBankActivity, this.getString(StringResourceIds.check_your_internet_connection));

        }
    }

    @Override
    public final void onBackPressed() {
        // The inherited back handling runs first, then the deposit/withdraw screen is opened, so
        // both the header back button and system back end up there.
        super.onBackPressed();
        openDepositWithdraw();
    }

    @Override
    public void onClick(View v) {
        if (v == this.backButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_manage_banck_account);
        // Must be assigned before loadBankAccounts, which reads manageBankActivity for the auth token and
        // the callback.
        this.manageBankActivity = this;
        TextView pageLabel = (TextView) findViewById(ViewIds.label_page_title);
        pageLabel.setText("Manage Bank Account");
        this.backButton = (ImageView) findViewById(ViewIds.btn_back);
        this.bankList = (RecyclerView) findViewById(ViewIds.bank_details_recyclerview);
        this.shimmerLayout = (ShimmerFrameLayout) findViewById(ViewIds.shimmerLayout);
        this.backButton.setOnClickListener(this);
        loadBankAccounts();
    }

}
