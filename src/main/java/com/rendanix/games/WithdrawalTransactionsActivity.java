/*
 * Shows the user's withdrawal requests. It binds a RecyclerView adapter to the transactions list,
 * shows a shimmer placeholder, and enqueues the withdraw-request list call, whose
 * ActivityApiCallback is built with this activity and code 8.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ActivityApiCallback;

import network.RetrofitClient;

public class WithdrawalTransactionsActivity extends AIOActivity implements View.OnClickListener {

    /**
     * Final, so the adapter built in onCreate and this field always refer to the same list object.
     */
    public final ArrayList transactions = new ArrayList<>();
    public View backButton;
    public WithdrawalTransactionsActivity activityContext;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before getAuthToken reads it further down.
        activityContext = this;
        setContentView(LayoutIds.activity_withdrawal_history);

        backButton = findViewById(ViewIds.btn_back);
        RecyclerView withdrawHistoryRecyclerView = findViewById(ViewIds.withdraw_history_recyclerview);
        withdrawHistoryRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // The adapter gets a null listener, so tapped rows report no selection here.
        withdrawHistoryRecyclerView.setAdapter(new app.adapter.CouponAndSidebarAdapter(this, transactions, (app.adapter.OnPositionSelectedListener) null));
        shimmerLayout = findViewById(ViewIds.shimmerLayout);
        backButton.setOnClickListener(this);

        // The placeholder is shown before the request is sent.
        shimmerLayout.setVisibility(View.VISIBLE);

        // The request uses the same API key resource and stored auth token as the other screens.
        String AIO_KEY = getResources().getString(StringResourceIds.aoi_server_api_key);
        String AIO_TOKEN = AIOApplication.getAuthToken(activityContext);

        RetrofitClient.getClient().create(AIOServicesInterface.class)
                .getWithdrawRequestListApi(AIO_KEY, AIO_TOKEN)
                .enqueue(new ActivityApiCallback(this, activityContext, 8));

    }

    /**
     * Only the back button is registered with this handler.
     */
    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }
    }
}
