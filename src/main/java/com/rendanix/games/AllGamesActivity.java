/*
 * Shows one category of games as a two-column grid that loads more items when scrolled. The
 * launching intent must carry the category id, the name shown as the title, and a page type for
 * the adapter. onCreate loads the first page at offset "0", and ActivityApiCallback in mode 2
 * handles the replies. gamesList is shared with the adapter, and onPause writes its size back into
 * the scroll listener.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActivityApiCallback;
import app.callbacks.LoadMoreListener;

import com.rendanix.games.util.AIOApplication;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class AllGamesActivity extends MainActivity implements View.OnClickListener {
    /**
     * Backs the adapter, and its size is the number of items already loaded.
     */
    public final ArrayList gamesList = new ArrayList<>();
    public AllGamesActivity allGamesActivity;
    public View headerView;
    public TextView titleText;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public CouponAndSidebarAdapter gamesAdapter;
    public GridLayoutManager layoutManager;
    public LoadMoreListener scrollListener;

    /**
     * Requests 10 games of category id starting at offset. The offset is passed as a string, for
     * example "0" for the first page. Replies go to ActivityApiCallback in mode 2.
     */
    public final void loadGames(int id, String offset) {
        apiRepository.apiService.getGamesByCategoryId(getResources().getString(R.string.aoi_server_api_key), AIOApplication.getLoginAuthToken(allGamesActivity), id, "10", offset).enqueue(new ActivityApiCallback(this, allGamesActivity, 2));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateStub(R.layout.activity_rv);
        allGamesActivity = this;
        headerView = findViewById(R.id.view_header);
        headerView.setVisibility(View.VISIBLE);
        backButton = findViewById(R.id.navigateBack);
        backButton.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.tvTitle);
        titleText.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.promotions_recyclerView);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmerLayout);
        shimmerFrameLayout.setVisibility(View.GONE);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // getExtras must not be null: the launching intent needs args_page_type, args_cat_name and
        // args_cat_id, or onCreate fails here.
        gamesAdapter = new CouponAndSidebarAdapter(this.allGamesActivity, this.gamesList, getIntent().getExtras().getString("args_page_type"), 1);
        recyclerView.setAdapter(gamesAdapter);
        backButton.setOnClickListener(this);
        // Mode 1 is the games-grid variant of LoadMoreListener, driven by the two-column
        // GridLayoutManager.
        scrollListener = new LoadMoreListener(this, layoutManager, 1);
        recyclerView.addOnScrollListener(scrollListener);
        titleText.setText(getIntent().getExtras().getString("args_cat_name"));
        // The first page always starts at offset "0".
        loadGames(getIntent().getExtras().getInt("args_cat_id"), "0");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is resynced with the loaded item count and its loading flag is cleared, so
        // paging continues from the real list size after the screen comes back.
        if (scrollListener != null) {
            scrollListener.previousTotal = gamesList.size();
            scrollListener.loading = false;
        }
    }
}
