/*
 * Shows the user's bonus history as a paged vertical list, with a shimmer placeholder while the
 * first page loads. onCreate binds the views, hands historyItems to the adapter, attaches a
 * LoadMoreListener to the RecyclerView and requests the first page through loadHistory. Each
 * request goes to getBonusHistoryApi with a page size of "10", and a HistoryListCallback receives
 * the response along with the requested page. historyItems is the shared state: the adapter reads
 * it, loadHistory's first call is sized from it, and onPause copies its size into the scroll
 * listener.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiViewAdapter;
import app.callbacks.HistoryListCallback;
import app.callbacks.LayoutIds;
import app.callbacks.LoadMoreListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.signals.TaskDispatcher;

import com.rendanix.games.util.AIOApplication;

import tracking.EventTracker;

import java.util.ArrayList;

/** @noinspection NullableProblems*/
public class BonusHistoryActivity extends MainActivity implements View.OnClickListener {

    public BonusHistoryActivity activity;
    public RecyclerView recyclerView;
    public MultiViewAdapter adapter;
    /**
     * The adapter is given this same list instance, and the field is final, so the reference the
     * adapter reads never changes. Its size is the first request's page number and the scroll
     * listener's previousTotal in onPause.
     */
    public final ArrayList historyItems = new ArrayList();
    public LinearLayoutManager layoutManager;
    public ConstraintLayout shimmerLayout;
    public LoadMoreListener scrollListener;
    public ImageView backButton;
    public TextView titleView;
    public SwipeRefreshLayout refreshLayout;
    public TextView issuesView;
    public TextView messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        inflateStub(LayoutIds.activity_bonus_history);
        recyclerView = findViewById(ViewIds.historyTransactionRv);
        backButton = findViewById(ViewIds.navigateBack);
        messageView = findViewById(ViewIds.text_view_message);
        ProgressBar loadDataPb = findViewById(ViewIds.loadDataPb);
        shimmerLayout = findViewById(ViewIds.shimmer_animation);
        issuesView = findViewById(ViewIds.txtIssues);
        titleView = findViewById(ViewIds.tvTitle);
        refreshLayout = findViewById(ViewIds.transactionHistoryRvLayout);
        backButton.setOnClickListener(this);
        titleView.setText(getString(StringResourceIds.sidebar_bonus));
        adapter = new MultiViewAdapter(activity, historyItems, 10);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        scrollListener = new LoadMoreListener(this, layoutManager, 2);
        recyclerView.addOnScrollListener(scrollListener);
        // historyItems is still empty here, so this request uses page 0 and loadHistory shows the
        // shimmer.
        loadHistory(historyItems.size());
        refreshLayout.setOnRefreshListener(new TaskDispatcher(this, 11));
        EventTracker.trackEvent(activity, "af_BonusHistory_Visited");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // scrollListener is only assigned in onCreate, so the null check covers a pause before it
        // is set.
        if (scrollListener != null) {
            // Resets the listener's stored total to the number of items held now and clears its
            // loading flag, so both match the list as it was when the screen was left.
            scrollListener.previousTotal = historyItems.size();
            scrollListener.loading = false;
        }
    }

    /**
     * The page value is sent to the server as a string. Only page 0 shows the shimmer, so later
     * requests leave the list visible. For example, loadHistory(0) shows the shimmer and asks for
     * page "0" with size "10", and the callback is told page 0.
     */
    public final void loadHistory(final int page) {
        if (page == 0) {
            shimmerLayout.setVisibility(View.VISIBLE);
        }
        apiRepository.apiService.getBonusHistoryApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(activity), String.valueOf(page), "10").enqueue(
                new HistoryListCallback(this, activity, page, 1)
        );
    }

    @Override
    public void onClick(View view) {
        // Matches by identity, so only the back arrow bound in onCreate triggers navigation.
        if (view == backButton) {
            onBackPressed();
        }
    }
}
