/*
 * Shows the wager log for one bonus in a RecyclerView inside a NestedScrollView, fetching it page
 * by page from the server. onCreate reads the bonusId and bonusName extras, fills the header and
 * requests page 0. After that, scrolling to the bottom requests currentPage again through
 * loadWagers. BonusListCallback (mode 1) receives each page. The counters and the loadingMore flag
 * are the state that the scroll listener checks before it asks for more.
 */
package com.rendanix.games;

import app.adapter.WagerLogAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.util.AIOApplication;

import app.callbacks.BonusListCallback;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import network.RetrofitClient;

/**
 * WagerHistoryActivity - Shows wager history for a bonus from API
 * Paginated: 20 items per page
 */
public class WagerHistoryActivity extends MainActivity {
    public static final int DEFAULT_INT = 0;
    private static final int PAGE_SIZE = 20;
    public RecyclerView logsList;
    public TextView emptyText, loadingText, loadingMoreText;
    public NestedScrollView scrollContainer;
    public WagerLogAdapter logAdapter;
    public String bonusId, bonusName;
    /**
     * Page number sent with the next scroll-triggered request.
     */
    public int currentPage = 0;
    /**
     * While it is 0 the scroll listener never requests more pages.
     */
    public int totalCount = 0;
    public int loadedCount = 0;
    /**
     * Set true at the start of every request; the scroll listener will not start another request
     * while it is set.
     */
    public boolean loadingMore = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wager_history);

        bonusId = getIntent().getStringExtra("bonusId");
        bonusName = getIntent().getStringExtra("bonusName");

        logsList = findViewById(ViewIds.rvWagerLogs);
        emptyText = findViewById(ViewIds.tvEmpty);
        loadingText = findViewById(ViewIds.tvLoading);
        loadingMoreText = findViewById(ViewIds.tvLoadingMore);
        scrollContainer = findViewById(ViewIds.scrollContainer);

        TextView tvTitle = findViewById(ViewIds.tvTitle);
        TextView tvSubtitle = findViewById(ViewIds.tvSubtitle);

        tvTitle.setText(getString(StringResourceIds.wager_history_bonus_v, bonusId));
        tvSubtitle.setText(bonusName);

        findViewById(ViewIds.btnBack).setOnClickListener(v -> finish());

        logAdapter = new WagerLogAdapter();
        logsList.setLayoutManager(new LinearLayoutManager(this));
        logsList.setAdapter(logAdapter);

        // Scroll-to-bottom detection for infinite scroll pagination
        scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // diff is the last child's bottom minus the bottom of the visible area; diff
                    // <= 0 means the end is reached, e.g. a bottom of 2400 with height 1800 and
                    // scrollY 600 gives 0.
                    View child = v.getChildAt(v.getChildCount() - 1);
                    if (child != null) {
                        int diff = child.getBottom() - (v.getHeight() + v.getScrollY());
                        // A request is made only when none is running and fewer than totalCount
                        // items are loaded.
                        if (diff <= 0 && !loadingMore && loadedCount < totalCount && totalCount > 0) {
                            loadWagers(currentPage, false);
                        }
                    }
                });

        loadWagers(0, true);
    }

    /**
     * A first page shows the full loader and hides the empty text and the list, while later pages
     * only show the small loader below the list. Page and page size are sent as strings, e.g. "0"
     * and "20".
     */
    public final void loadWagers(int page, boolean isFirstPage) {
        loadingMore = true;
        if (isFirstPage) {
            loadingText.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            logsList.setVisibility(View.GONE);
        } else {
            loadingMoreText.setVisibility(View.VISIBLE);
        }

        String xApiKey = getResources().getString(StringResourceIds.aoi_server_api_key);
        String accessToken = AIOApplication.getLoginAuthToken(this);

        RetrofitClient.getClient().create(AIOServicesInterface.class)
                .getPlayBonusWagerRequestListApi(xApiKey, accessToken, bonusId, String.valueOf(page), String.valueOf(PAGE_SIZE))
                .enqueue(new BonusListCallback(this, this, isFirstPage, page, 1));
    }

    /**
     * Hides the list and shows the empty text; it leaves the loading views as they are.
     */
    public static void showEmptyState(WagerHistoryActivity activity) {
        activity.emptyText.setVisibility(View.VISIBLE);
        activity.logsList.setVisibility(View.GONE);
    }

}
