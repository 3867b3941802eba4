/*
 * Shows either a hosted web page or the user's winnings history, chosen by intent extras checked
 * in order: "support", "sports", "dc_sportsbook", "dc_sportsexchange"; the first one present wins.
 * Each web case puts a GameWebviewFragment with a page key into nav_host_fragment and is called
 * back through GameHost. With none of these extras, a RecyclerView lists transactions ten at a
 * time, with a LoadMoreListener as its scroll listener and HistoryListCallback handling each
 * reply.
 */
package com.rendanix.games;

import app.adapter.TransactionsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.ApiRepository;

import app.home.GameWebviewFragment;
import app.listener.GameHost;

import com.rendanix.games.util.AIOApplication;

import tracking.EventTracker;

import java.util.ArrayList;

import retrofit2.Call;

import app.callbacks.HistoryListCallback;
import app.callbacks.LayoutIds;
import app.callbacks.LoadMoreListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

public class GameHistoryActivity extends MainActivity implements View.OnClickListener, GameHost {
    public ImageView backButton;
    public TextView emptyText, issuesText;
    public ConstraintLayout shimmerLayout;
    public GameHistoryActivity activity;
    public RecyclerView historyRecyclerView;
    public LoadMoreListener paginationListener;
    /**
     * Items held by the list, shared with the adapter; its size is the offset passed for the next
     * page.
     */
    public final ArrayList transactions = new ArrayList<>();
    public TransactionsAdapter historyAdapter;
    public LinearLayoutManager layoutManager;


    @Override
    public void onClick(View view) {
        // backButton is bound only in the list case, so no web case reaches this branch.
        if (view == backButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (getIntent().hasExtra("support")) {
            // The support page replaces the whole content view with setContentView, where the
            // other cases use inflateStub.
            setContentView(LayoutIds.activity_game_history);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            GameWebviewFragment historyFragment = GameWebviewFragment.newInstance(0, "support");
            fragmentTransaction.replace(ViewIds.nav_host_fragment, historyFragment, null);
            fragmentTransaction.commit();

        } else if (getIntent().hasExtra("sports")) {
            inflateStub(LayoutIds.activity_game_history);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The "sports" extra maps to the page key "seven_sports"; the other web cases use
            // their extra's name as the key.
            GameWebviewFragment historyFragment = GameWebviewFragment.newInstance(0, "seven_sports");
            fragmentTransaction.replace(ViewIds.nav_host_fragment, historyFragment, null);
            fragmentTransaction.commit();
        } else if (getIntent().hasExtra("dc_sportsbook")) {
            inflateStub(LayoutIds.activity_game_history);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            GameWebviewFragment historyFragment = GameWebviewFragment.newInstance(0, "dc_sportsbook");
            fragmentTransaction.replace(ViewIds.nav_host_fragment, historyFragment, null);
            fragmentTransaction.commit();
        } else if (getIntent().hasExtra("dc_sportsexchange")) {
            inflateStub(LayoutIds.activity_game_history);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            GameWebviewFragment historyFragment = GameWebviewFragment.newInstance(0, "dc_sportsexchange");
            fragmentTransaction.replace(ViewIds.nav_host_fragment, historyFragment, null);
            fragmentTransaction.commit();
        } else {
            // List case: these views and the pagination listener exist only here and stay null in
            // the web cases.
            inflateStub(LayoutIds.game_history);
            historyRecyclerView = findViewById(ViewIds.historyTransactionRv);
            backButton = findViewById(ViewIds.navigateBack);
            emptyText = findViewById(ViewIds.txtEmptyGames);
            shimmerLayout = findViewById(ViewIds.shimmer_animation);
            issuesText = findViewById(ViewIds.txtIssues);
            TextView titleTextView = findViewById(ViewIds.tvTitle);
            String gameHistory = getString(StringResourceIds.game_history);
            titleTextView.setText(gameHistory);
            backButton.setOnClickListener(this);

            historyAdapter = new TransactionsAdapter(activity, transactions, 0);
            historyRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            historyRecyclerView.setLayoutManager(layoutManager);
            historyRecyclerView.setAdapter(historyAdapter);

            paginationListener = new LoadMoreListener(this, layoutManager, 3);
            historyRecyclerView.addOnScrollListener(paginationListener);

            EventTracker.trackEvent(activity, "af_GameHistory_Visited");
            // The first load uses offset 0, which shows the shimmer placeholder.
            loadTransactions(transactions.size());
        }
    }

    /**
     * Called by the hosted GameWebviewFragment once its page is shown: the loading indicator is
     * dismissed.
     */
    @Override
    public final void onGameWebviewEvent() {
        dismissLoading();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // paginationListener is null in the web cases. Otherwise its previousTotal is set to the
        // number of items held and its loading flag is cleared, so its counters match the list on
        // return.
        if (paginationListener != null) {
            paginationListener.previousTotal = transactions.size();
            paginationListener.loading = false;
        }
    }

    /**
     * Requests up to 10 transactions starting at offset, with both values sent as strings. The
     * shimmer shows only for offset 0, so with 10 items held the next call passes "10" without it.
     * HistoryListCallback gets the same offset, plus 2.
     */
    public final void loadTransactions(int offset) {
        if (offset == 0) {
            shimmerLayout.setVisibility(View.VISIBLE);
        }
        ApiRepository repository = apiRepository;
        String api_key = getResources().getString(StringResourceIds.aoi_server_api_key);
        String loginToken = AIOApplication.getLoginAuthToken(activity);
        String offsetString = String.valueOf(offset);
        String limit = "10";
        Call call = repository.apiService.getWinningsTransactionsApi(api_key, loginToken, offsetString, limit);
        call.enqueue(new HistoryListCallback(this, activity, offset, 2));
    }
}
