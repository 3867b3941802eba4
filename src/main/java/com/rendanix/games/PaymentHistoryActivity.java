/*
 * Shows the signed-in user's deposit and withdrawal history in two tabbed RecyclerViews, loading
 * rows from the API with an offset and a fixed "10". onCreate builds both lists with their
 * PaymentScrollListeners and requests the first deposit page. fetchHistory chooses the endpoint
 * from selectedTab and hands the response to a PaymentHistoryCallback tagged 0 or 1. Tab switches
 * are ignored while isLoading is true; otherwise they clear the target list, reset its scroll
 * listener and reload from offset 0. The navigation labels set AIOApplication.pendingKey from
 * AppInfoProvider before starting the next screen.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.PaymentActions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.PaymentHistoryCallback;
import app.callbacks.PaymentScrollListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import app.startup.AppInfoProvider;

import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class PaymentHistoryActivity extends MainActivity implements View.OnClickListener, PaymentActions {
    public RecyclerView depositRecyclerView, withdrawRecyclerView;
    public final ArrayList headerList = new ArrayList<>();
    /**
     * Rows behind the two adapters; each list's size is used as the next request offset and as its
     * scroll listener's previousTotal.
     */
    public final ArrayList depositList = new ArrayList<>();
    public final ArrayList withdrawList = new ArrayList<>();
    public LinearLayout headersLayout, withdrawHeaders;
    public TextView depositTabText, withdrawTabText, emptyTransactionText;
    public ConstraintLayout depositLayout, withdrawLayout;
    public View depositDivider, withdrawDivider;
    public ShimmerFrameLayout shimmerLayout;
    public static final int DEFAULT_TAB = 0;
    /**
     * 0 selects deposit history and 1 withdraw history; fetchHistory reads it to pick the
     * endpoint, so it must be set before each fetch.
     */
    public int selectedTab = DEFAULT_TAB;
    public PaymentHistoryActivity paymentHistoryActivity;
    /**
     * Set to true by fetchHistory before each request; while it is true, the tab branches of
     * onClick do nothing.
     */
    public boolean isLoading = false;
    public MultiViewAdapter depositAdapter;
    public CouponAndSidebarAdapter withdrawAdapter;
    /**
     * One per list; onClick and onPause write their previousTotal and loading fields directly.
     */
    public PaymentScrollListener depositScrollListener,withdrawScrollListener;
    /**
     * Supplies the label values stored in AIOApplication.pendingKey before each navigation in
     * onClick.
     */
    public AppInfoProvider navigator;
    public int pageIndex;
    public TextView balanceText, depositText, withdrawText, paymentHistoryText, titleText;
    public LinearLayout toolbarHeaderLayout;
    public LinearLayout sideMenuPages;
    public ImageView dropDownIcon, backButton;
    public LinearLayoutManager depositLayoutManager, withdrawLayoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout through the inherited inflateStub; all the findViewById
        // calls below depend on it running first.
        inflateStub(LayoutIds.payment_history_activity);
        paymentHistoryActivity = PaymentHistoryActivity.this;
        navigator = new AppInfoProvider(this);

        depositLayout = findViewById(ViewIds.deposit_details_layout);
        withdrawLayout = findViewById(ViewIds.withdraw_layout);
        TextView pgcode_label = findViewById(ViewIds.label_pgcode);
        headersLayout = findViewById(ViewIds.layout_headers);
        withdrawHeaders = findViewById(ViewIds.withdraw_history_header);

        depositTabText = findViewById(ViewIds.label_deposit_txt);
        withdrawTabText = findViewById(ViewIds.withdraw_txt);
        emptyTransactionText = findViewById(ViewIds.txtEmptyTransaction);
        titleText = findViewById(ViewIds.tvTitle);
        backButton = findViewById(ViewIds.navigateBack);
        titleText.setText(getResources().getString(StringResourceIds.payment_history));

        depositLayout.setOnClickListener(this);
        withdrawLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        depositRecyclerView = findViewById(ViewIds.payment_history_recyclerview);
        withdrawRecyclerView = findViewById(ViewIds.withdraw_history_recyclerview);
        TextView emptyTextView = findViewById(ViewIds.label_empty_msg);
        depositDivider=findViewById(ViewIds.deposit_txt_divider);
        withdrawDivider=findViewById(ViewIds.withdraw_divider);
        shimmerLayout= findViewById(ViewIds.withdraws_shimmerLayout);

        depositAdapter = new MultiViewAdapter(paymentHistoryActivity, depositList, 1);
        depositRecyclerView.setHasFixedSize(true);
        depositLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        depositLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        depositRecyclerView.setLayoutManager(depositLayoutManager);
        depositRecyclerView.setAdapter(depositAdapter);
        // Must run before the withdraw scroll listener is built, because it creates
        // withdrawLayoutManager, which that listener receives.
        setupWithdrawList();

        // Each listener watches one list's layout manager and carries the same 0/1 tag used by
        // selectedTab.
        depositScrollListener = new PaymentScrollListener(this, depositLayoutManager, 0);
        depositRecyclerView.addOnScrollListener(depositScrollListener);
        withdrawScrollListener = new PaymentScrollListener(this, withdrawLayoutManager, 1);
        withdrawRecyclerView.addOnScrollListener(withdrawScrollListener);
        // depositList is still empty and selectedTab is DEFAULT_TAB, so this requests the first
        // deposit page with skip 0 and shows the shimmer.
        fetchHistory(depositList.size());
        balanceText = findViewById(ViewIds.label_Balance);
        depositText = findViewById(ViewIds.label_deposit);
        withdrawText = findViewById(ViewIds.label_withdraw);
        paymentHistoryText = findViewById(ViewIds.label_payment_history);
        toolbarHeaderLayout = findViewById(ViewIds.toolbar_headertext_ll);
        sideMenuPages = findViewById(ViewIds.linear_sidemenu_pages);
        dropDownIcon = findViewById(ViewIds.img_drop_down);
        paymentHistoryText.setBackground(paymentHistoryActivity.getResources().getDrawable(DrawableIds.light_sky_blue_bg_1dp));

        balanceText.setOnClickListener(this);
        depositText.setOnClickListener(this);
        withdrawText.setOnClickListener(this);
        paymentHistoryText.setOnClickListener(this);
        toolbarHeaderLayout.setOnClickListener(this);
        sideMenuPages.setOnClickListener(this);
        dropDownIcon.setOnClickListener(this);
    }


    /**
     * Requests history for the tab in selectedTab, sending the API key string resource, the stored
     * login token, the offset skip and the fixed string "10". For example, with 10 withdraw rows
     * loaded, fetchHistory(10) sends skip "10" to getWithdrawHistoryApi and tags the callback 1.
     * The shimmer appears only when skip is 0, so later requests don't cover rows already shown.
     */
    public final void fetchHistory(int skip) {
        if (selectedTab == 0) {
            // Raised before enqueueing, so a tab click made while the request is outstanding is
            // ignored.
            isLoading = true;
            if(skip==0) {
                shimmerLayout.setVisibility(View.VISIBLE);
            }
            apiRepository.apiService.getDepositHistoryApi(paymentHistoryActivity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(paymentHistoryActivity),
                    String.valueOf(skip), "10").enqueue(new PaymentHistoryCallback(this, paymentHistoryActivity, skip,0));
        } else {
            isLoading = true;
            if(skip==0) {
                shimmerLayout.setVisibility(View.VISIBLE);
            }
            apiRepository.apiService.getWithdrawHistoryApi(paymentHistoryActivity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(paymentHistoryActivity),
                    String.valueOf(skip), "10").enqueue(new PaymentHistoryCallback(this, paymentHistoryActivity, skip,1));
        }
    }
    /**
     * Mirrors the deposit list setup for withdrawals; CouponAndSidebarAdapter also receives this
     * activity as its PaymentActions.
     */
    public final void setupWithdrawList(){
        withdrawAdapter = new CouponAndSidebarAdapter(paymentHistoryActivity, withdrawList, this);
        withdrawRecyclerView.setHasFixedSize(true);
        withdrawLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        withdrawLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        withdrawRecyclerView.setLayoutManager(withdrawLayoutManager);
        withdrawRecyclerView.setAdapter(withdrawAdapter);
    }

    @Override
    public void onClick(View v) {
        if(v==backButton) {
            super.onBackPressed();
        }
        else if (v == depositLayout) {
            // The switch is skipped entirely while isLoading is true.
            if (!isLoading) {
                depositDivider.setVisibility(View.VISIBLE);
                depositTabText.setTextColor(getResources().getColor(ColorIds.light_green));
                withdrawTabText.setTextColor(getResources().getColor(ColorIds.white));
                withdrawHeaders.setVisibility(View.GONE);
                headersLayout.setVisibility(View.VISIBLE);
                withdrawDivider.setVisibility(View.GONE);
                headersLayout.setWeightSum(5);
                depositRecyclerView.setVisibility(View.VISIBLE);
                withdrawRecyclerView.setVisibility(View.GONE);
                // The tab is set before fetchHistory so the deposit endpoint is chosen, and
                // clearing the list first makes the request start at offset 0.
                selectedTab = 0;
                depositList.clear();
                if (depositScrollListener != null) {
                    // Brings the listener's paging state in line with the now-empty list:
                    // previousTotal becomes 0 and loading false.
                    depositScrollListener.previousTotal = depositList.size();
                    depositScrollListener.loading = false;
                }
                fetchHistory(depositList.size());
            }
        } else if (v == withdrawLayout) {
            if (!isLoading) {
                depositDivider.setVisibility(View.GONE);
                depositTabText.setTextColor(getResources().getColor(ColorIds.white));
                withdrawTabText.setTextColor(getResources().getColor(ColorIds.light_green));
                withdrawHeaders.setVisibility(View.VISIBLE);
                headersLayout.setVisibility(View.GONE);
                withdrawRecyclerView.setVisibility(View.VISIBLE);
                depositRecyclerView.setVisibility(View.GONE);
                withdrawDivider.setVisibility(View.VISIBLE);
                // Same order as the deposit tab: set the tab to 1, empty withdrawList, reset its
                // listener, then fetch from offset 0.
                selectedTab = 1;
                withdrawList.clear();
                if (withdrawScrollListener != null) {
                    withdrawScrollListener.previousTotal = withdrawList.size();
                    withdrawScrollListener.loading = false;
                }
                fetchHistory(withdrawList.size());
                String withdraw_txt = getString(StringResourceIds.withdraw_caps);
            }
        }
        else if (v == balanceText) {
            Intent i = new Intent(paymentHistoryActivity, AccountActivity.class);
            // pendingKey is assigned before startActivity so the value is in place when the next
            // screen starts.
            AIOApplication.pendingKey =  navigator.getBalanceLabel();
            startActivity(i);
        } else if (v == depositText) {
            Intent i = new Intent(paymentHistoryActivity, DepositWithdrawFragmentActivity.class);
            // Deposit passes 0 and withdraw passes 1 under the lobby_navigate_to_page extra to the
            // same activity.
            i.putExtra("lobby_navigate_to_page", 0);
            AIOApplication.pendingKey =  navigator.getDepositLabel();
            startActivity(i);
        } else if (v == withdrawText) {
            Intent i = new Intent(paymentHistoryActivity, DepositWithdrawFragmentActivity.class);
            i.putExtra("lobby_navigate_to_page", 1);
            AIOApplication.pendingKey =  navigator.getWithdrawLabel();
            startActivity(i);
        } else if (v == paymentHistoryText) {
            // Starts this same activity class again from within itself.
            Intent i = new Intent(paymentHistoryActivity, PaymentHistoryActivity.class);
            AIOApplication.pendingKey =  navigator.getPaymentHistoryLabel();
            startActivity(i);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On pause, each scroll listener's previousTotal is set to its list's current size and its
        // loading flag cleared.
        if (depositScrollListener != null) {
            depositScrollListener.previousTotal = depositList.size();
            depositScrollListener.loading = false;
        }
        if (withdrawScrollListener != null) {
            withdrawScrollListener.previousTotal = withdrawList.size();
            withdrawScrollListener.loading = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Collapses the side menu if it was left open and restores the down-arrow icon when the
        // screen comes back.
        if (sideMenuPages.getVisibility() == View.VISIBLE) {
            sideMenuPages.setVisibility(View.GONE);
            dropDownIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), DrawableRes.arrow_down));
        }
    }
    /**
     * Static helper that takes the activity explicitly; it changes the shimmer's visibility only
     * when it is currently showing.
     */
    public static void hideShimmer(PaymentHistoryActivity paymentHistoryActivity) {
        if(paymentHistoryActivity.shimmerLayout.getVisibility()==View.VISIBLE){
            paymentHistoryActivity.shimmerLayout.setVisibility(View.GONE);
        }
    }

}
