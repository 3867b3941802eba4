/*
 * Shows the user's play bonuses as an active-bonus card above a paged list that three tabs filter:
 * all, queued and history. onCreate binds the views and wires the refresh, tab, scroll and
 * row-click listeners, then queues two requests: one for the active bonus and one for the first
 * page of the unfiltered list. Every request goes through the same Retrofit service with the API
 * key string and the login token, and hands its response to a callback object built with this
 * activity. updateBonusList is the static entry point that merges a fetched page into the adapter.
 * The static message helpers turn failed responses and thrown errors into user-facing text.
 */
package com.rendanix.games;

import app.adapter.BonusAdapter;
import app.adapter.PageCallback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.model.AIOErrorResponse;
import com.rendanix.games.model.PlayBonusScope;
import com.rendanix.games.util.AIOApplication;
import com.google.android.material.tabs.TabLayout;

import app.util.delegate.TypedDelegate;

import app.dispatch.ActionClickListener;

import app.errors.ErrorResponseParser;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.GameResponseCallback;
import app.callbacks.PlayBonusClickListener;
import app.callbacks.PlayBonusScrollListener;
import app.callbacks.BonusActionCallback;
import app.callbacks.ContainerScrollListener;
import app.callbacks.BonusListCallback;
import app.callbacks.KeyEventAdapter;

import network.RetrofitClient;

// ─── Activity ─────────────────────────────────────────────────────────────────

public class PlayBonusActivity extends MainActivity  {

	/**
	 * Filter value for the "all" case in loadBonusPage's switch, used for the first load in
	 * onCreate.
	 */
	public static final int defaultFilter = 0;

	public RecyclerView            bonusList;
	public TextView                emptyView, loadingMoreView;
	public NestedScrollView scrollContainer;
	public SwipeRefreshLayout      refreshLayout;
	/**
	 * Set to this same instance in onCreate; the static helpers below reach the activity and its
	 * views through it.
	 */
	public PlayBonusActivity      activityContext;

	public BonusAdapter bonusAdapter;

	public int     currentOffset  = 0;
	public int     currentPage    = 0;
	/**
	 * Raised by loadBonusPage just before each page request is queued.
	 */
	public boolean loadingInProgress  = false;
	public boolean forceScrollToTop = false;
	// True only while a row's horizontal scroll is being copied to the header, so the header's own
	// scroll listener does not copy it back to the rows.
	public boolean loadFlag = false;
	public int     lastScrollPosition = 0;

	// Active bonus card views
	public HorizontalScrollView headerScroll;
	public ConstraintLayout    activeBonusCard;
	public TextView                activeTitleView, lockedView, wageredView,requiredView, winningsView,  summaryView, wagerHistoryButton, forfeitButton;
	public LinearLayout            activeGamesContainer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityContext = this;
		// The screen layout is inflated first; every findViewById call below depends on it being
		// in place.
		inflateStub(LayoutIds.activity_play_bonus);

		refreshLayout = findViewById(ViewIds.swipeRefresh);
		((TextView) findViewById(ViewIds.tvTitle)).setText(getString(StringResourceIds.play_bonus));
		loadingMoreView       = findViewById(ViewIds.tvLoadingMore);
		scrollContainer = findViewById(ViewIds.scrollContainer);
		findViewById(ViewIds.navigateBack).setOnClickListener(new ActionClickListener(this, 6));

		bonusList    = findViewById(ViewIds.rvBonus);
		emptyView  = findViewById(ViewIds.tvEmpty);

		// Active bonus card
		headerScroll        = findViewById(ViewIds.headerScroll);
		activeBonusCard     = findViewById(ViewIds.activeBonusCard);
		activeTitleView  = findViewById(ViewIds.tvActiveTitle);
		lockedView           = findViewById(ViewIds.tvStatLocked);
		wageredView      = findViewById(ViewIds.tvStatWagered);
		requiredView       = findViewById(ViewIds.tvStatRequired);
		winningsView          = findViewById(ViewIds.tvStatWinnings);
		summaryView = findViewById(ViewIds.tvBonusSummary);
		wagerHistoryButton     = findViewById(ViewIds.btnWagerHistory);
		forfeitButton         = findViewById(ViewIds.btnForfeit);
		activeGamesContainer = findViewById(ViewIds.gamesContainerActive);

		refreshLayout.setOnRefreshListener(new TypedDelegate(this, 13));

		// Tabs are added in this order so their positions 0, 1 and 2 line up with the filter
		// values that loadBonusPage maps to all, queued and history.
		TabLayout tabLayout = findViewById(ViewIds.tabLayout);
		TabLayout.Tab allTab = tabLayout.newTab();
		allTab.setText(getString(StringResourceIds.all));
		tabLayout.addTab(allTab);
		TabLayout.Tab queuedTab = tabLayout.newTab();
		queuedTab.setText(getString(StringResourceIds.queued));
		tabLayout.addTab(queuedTab);
		TabLayout.Tab historyTab = tabLayout.newTab();
		historyTab.setText(getString(StringResourceIds.history));
		tabLayout.addTab(historyTab);


		bonusAdapter = new BonusAdapter(
				new PlayBonusClickListener(this, 0),
				new PlayBonusClickListener(this, 1),
				new PlayBonusClickListener(this, 2),
				activityContext,
				new PlayBonusClickListener(this, 3),
				new PlayBonusClickListener(this, 4),
				new PlayBonusClickListener(this, 5)
	);

		bonusList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		bonusList.setAdapter(bonusAdapter);


		// View.setOnScrollChangeListener exists only from API 23, so on older devices neither the
		// container nor the header scroll listener is attached.
		int SDK_INT = Build.VERSION.SDK_INT;
		if(SDK_INT>=23) {
			scrollContainer.setOnScrollChangeListener(new ContainerScrollListener(this, 0));
		}

		if(SDK_INT>=23) {
			headerScroll.setOnScrollChangeListener(new PlayBonusScrollListener(this));
		}


		tabLayout.addOnTabSelectedListener(new KeyEventAdapter(this, 2));

// The active-card request and the first list request are queued independently; neither waits for
// the other.
loadActiveBonus();

		// First page: the "all" filter, reset so the list is replaced rather than appended,
		// starting at offset 0.
		loadBonusPage( defaultFilter, true, 0);
	}


	/** Opens the scope's game category, or launches its game otherwise. */
	public static void handleScope(PlayBonusActivity activityContext, PlayBonusScope scope){

		if("game_category".equals(scope.getScope())){
			Intent intent = new Intent(activityContext.activityContext, AllGamesActivity.class);
			intent.putExtra("args_cat_id",   scope.getCategoryId());
			intent.putExtra("args_cat_name", scope.getLabel());
			AIOApplication.launchActivity(activityContext.activityContext,intent);
		}else{
			// Any scope string other than "game_category", including null, goes down this branch
			// and starts a game buy-in for the scope's game type and provider.
			activityContext.requestGameBuyin(scope.getGameType(),scope.getGameProviderName());
		}
	}

	// ── Error messages ────────────────────────────────────────────────────────

	/** Picks the server's own error text, falling back to a message for the HTTP code. */
	public static String getErrorMessage(PlayBonusActivity activityContext, Response response) {
		// Server text is preferred in the order error, message, errorString; message stays null
		// when there is no error body, the parser returns null, or all three fields are null.
		String message;
		if (response.errorBody() != null) {
			AIOErrorResponse errorResponse = ErrorResponseParser.parse(response);
			if (errorResponse != null) {
				if (errorResponse.getmError() != null) {
					message = errorResponse.getmError();
				} else if (errorResponse.getmMessage() != null) {
					message = errorResponse.getmMessage();
				} else if (errorResponse.getmErrorString() != null) {
					message = errorResponse.getmErrorString();
				} else {
					message = null;
				}
			} else {
				message = null;
			}
		} else {
			message = null;
		}
		// Falls back on the HTTP code: 400 gives the invalid-request text, 401 and 403 both give
		// session expired, 404 gives bonus no longer available, any code of 500 or above gives the
		// server-error text, and anything else, for example 418, gives the generic text with "418"
		// filled in.
		if (message == null) {
			int code = response.code();
			if (code == 400) {
				message = activityContext.getString(StringResourceIds.invalid_request_please_try_again);
			} else if (code != 401 && code != 403) {
				if (code == 404) {
					message = activityContext.getString(StringResourceIds.this_bonus_no_longer_available);
				} else if (code >= 500) {
					message = activityContext.getString(StringResourceIds.server_error_please_try_again_in_a_moment);
				} else {
					message = activityContext.getString(StringResourceIds.something_went_wrong_code_v, String.valueOf(code));
				}
			} else {
				message = activityContext.getString(StringResourceIds.your_session_has_expired_please_login_again);
			}
		}
		return message;
	}

	/**
	 * The timeout test must come first, because SocketTimeoutException is itself an IOException
	 * and would otherwise get the no-connection text.
	 */
	public static String getFailureMessage(PlayBonusActivity activityContext, Throwable error) {
		return error instanceof SocketTimeoutException
				? activityContext.getString(StringResourceIds.request_timed_out_check_your_connection_try_again)
				: error instanceof IOException ? activityContext.getString(StringResourceIds.no_internet_connection_check_your_network)
				: activityContext.getString(StringResourceIds.something_went_wrong_please_try_again);
	}

	// ── Wager history (API) ───────────────────────────────────────────────────

	public final void loadWagerHistory(String bonusId, PageCallback callback) {
		// Both paging arguments are passed as strings, "0" and "1"; the caller's PageCallback goes
		// into the response callback along with this activity.
		RetrofitClient.getClient().create(AIOServicesInterface.class)
				.getPlayBonusWagerRequestListApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this),( bonusId), String.valueOf(0), String.valueOf(1))
				.enqueue(new GameResponseCallback(this,this,callback,3));
	}


	// ── Forfeit ───────────────────────────────────────────────────────────────


	public final void forfeitBonus(String bonusId) {
		// The loading message goes up before the request is queued, so it covers the whole round
		// trip.
		showLoading(getString(StringResourceIds.forfeiting_card_please_wait));

		RetrofitClient.getClient().create(AIOServicesInterface.class)
				.getForfeitPlayBonusRequestApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this), bonusId)
				.enqueue(new BonusActionCallback(this,this,1));
	}





	// ── Active bonus card ─────────────────────────────────────────────────────

	public final void loadActiveBonus() {
		// Uses the same callback class as forfeitBonus, told apart by the last argument: 1 for
		// forfeit, 2 for the active card.
		RetrofitClient.getClient().create(AIOServicesInterface.class)
				.getPlayBonusActiveRequestApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this))
				.enqueue(new BonusActionCallback(this,this,2));
	}



	public static void updateBonusList(PlayBonusActivity activityContext, List entries, boolean isRefresh) {

		// A refresh replaces the adapter's list in place and redraws everything; an empty page
		// shows the empty view and hides the list.
		if (isRefresh) {
			ArrayList list = activityContext.bonusAdapter.items;
			list.clear();
			list.addAll( entries);
			activityContext.bonusAdapter.notifyDataSetChanged();
			activityContext.emptyView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
			activityContext.bonusList.setVisibility(entries.isEmpty() ? View.GONE    : View.VISIBLE);
		} else {
			BonusAdapter adapter = activityContext.bonusAdapter;
			// Appending adds only the new rows: with 10 items already shown and 10 fetched,
			// notifyItemRangeInserted(10, 10) runs. An empty page changes nothing, not even the
			// empty-view state.
			if (!entries.isEmpty()) {
				int previousSize  = adapter.items.size();
				adapter.items.addAll( entries);
				int inserted  = previousSize;
				int count = entries.size();
				adapter.notifyItemRangeInserted(inserted, count);
			}
		}
	}

	public final void loadBonusPage(int filter, boolean reset, int offset) {
		// Tab index: 1 = queued, 2 = history, anything else = all
		String              status;
		// Any filter value other than 1 or 2, for example 0 or 5, falls through to "all".
		switch (filter) {
			case 1:  status = "queued"; break;
			case 2:  status = "history"; break;
			default: status = "all"; break;
		}

		loadingInProgress = true;

		// The loading-more footer appears only for appended pages, not for a first load or
		// refresh.
		if (!reset) loadingMoreView.setVisibility(View.VISIBLE);

		Call apiCall;
		// "all" goes to the unfiltered endpoint; any other status is sent to the by-status
		// endpoint. Both ask for 10 entries from the given offset.
		if (!status.equalsIgnoreCase("all")) {
			apiCall = RetrofitClient.getClient().create(AIOServicesInterface.class)
					.getPlayBonusByStatusRequestListApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this),  status, offset, 10);
	}
		else
		{ apiCall = RetrofitClient.getClient().create(AIOServicesInterface.class)
				.getPlayBonusRequestListApi(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this),  offset, 10);
		}


		// The callback receives reset and offset so it can tell a replacement page from an
		// appended one.
		apiCall.enqueue(new BonusListCallback(this,this,reset,offset,0));
	}
}
