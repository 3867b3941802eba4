package com.rendanix.games.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendanix.games.MainActivity;
import com.rendanix.games.util.AIOApplication;

import java.util.ArrayList;

import app.adapter.TransactionsAdapter;
import app.callbacks.HistoryListCallback;
import app.callbacks.LayoutIds;
import app.callbacks.LoadMoreListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.signals.TaskDispatcher;

/**
 * The full wallet transaction history on its own screen, a page of 10 at a time from
 * /app/txns. HistoryListCallback fills it, LoadMoreListener asks for the next page, and a pull
 * to refresh (TaskDispatcher) starts again from the first page; each of them takes the
 * branch for any kind it does not name, so this screen passes kinds past theirs.
 */
public class TransactionHistory extends MainActivity implements View.OnClickListener {

    /**
     * HistoryListCallback kind, LoadMoreListener type and TaskDispatcher kind for this screen.
     */
    private static final int HISTORY_KIND = 3;
    private static final int LOAD_MORE_TYPE = 4;
    private static final int REFRESH_KIND = 12;

    /**
     * This same instance, set in onCreate before any request is made, for callers that need the
     * Context.
     */
    public TransactionHistory activityContext;

    /**
     * The loaded rows (JoshAllTransactionsResponseData). Final because the adapter is built over
     * this exact list, so new pages are added to it in place.
     */
    public final ArrayList transactions = new ArrayList();

    /**
     * The same list as transactions, under the name the refresh code uses.
     */
    public final ArrayList historyList = transactions;

    public RecyclerView historyRecyclerView;
    public TransactionsAdapter historyAdapter;
    public LinearLayoutManager layoutManager;
    public LoadMoreListener scrollListener;
    public ConstraintLayout shimmerLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView emptyText;
    public TextView issuesText;
    public TextView titleText;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        inflateStub(LayoutIds.activity_transaction_history);
        historyRecyclerView = findViewById(ViewIds.historyTransactionRv);
        backButton = findViewById(ViewIds.navigateBack);
        emptyText = findViewById(ViewIds.text_view_message);
        shimmerLayout = findViewById(ViewIds.shimmer_animation);
        issuesText = findViewById(ViewIds.txtIssues);
        titleText = findViewById(ViewIds.tvTitle);
        swipeRefreshLayout = findViewById(ViewIds.transactionHistoryRvLayout);
        backButton.setOnClickListener(this);
        titleText.setText(getString(StringResourceIds.transaction_history));
        historyAdapter = new TransactionsAdapter(this, transactions, 1);
        historyRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setAdapter(historyAdapter);
        scrollListener = new LoadMoreListener(this, layoutManager, LOAD_MORE_TYPE);
        historyRecyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, REFRESH_KIND));
        // The argument is the number of rows already loaded, so the first call passes 0.
        loadHistory(transactions.size());
    }

    /**
     * offset is the number of rows already loaded: with 20 loaded the request covers rows 20 to
     * 29. Only 0 shows the shimmer, so later pages keep the list visible.
     */
    public final void loadHistory(int offset) {
        if (offset == 0) {
            shimmerLayout.setVisibility(View.VISIBLE);
        }
        issuesText.setVisibility(View.GONE);
        apiRepository.apiService.getAllTransactionsApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this),
                String.valueOf(offset), "10").enqueue(new HistoryListCallback(this, this, offset, HISTORY_KIND));
    }

    /**
     * The refresh path's name for loadHistory; it clears historyList first, so offset is 0.
     */
    public final void fetchHistory(int offset) {
        if (offset == 0) {
            historyAdapter.notifyDataSetChanged();
        }
        loadHistory(offset);
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }
}
