/*
 * Drives a scratch-card rewards screen. onCreate wires the views, starts a banner request and a
 * promotions request, and hands network results to callback objects built around this activity.
 * Clicks switch between a rewards tab and a rules panel, close the card overlay, or open the
 * deposit screen. The click handler and redeemCard share the revealing flag, the loadingCards flag
 * and currentCard: tab clicks are ignored while loadingCards is set, and closing the overlay
 * redeems a card only while a reveal is in progress. The static showError and showCards update the
 * views of the activity passed to them.
 */
package com.rendanix.games;

import app.adapter.CouponAndSidebarAdapter;
import app.adapter.MediaPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.ScratchCardResponseData;
import com.rendanix.games.scratchcard.ScratchView;
import com.rendanix.games.util.AIOApplication;
import com.rendanix.games.util.AutoScrollViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.util.delegate.TypedDelegate;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ScratchCardCallback;

import x3.ProviderClickListener;

import app.signals.TaskDispatcher;

public class ScratchCardsActivity extends AIOActivity implements View.OnClickListener, ProviderClickListener {

    public static final int DEFAULT_INDEX = 0;
    public AutoScrollViewPager bannerSlider;
    /**
     * Given to the banner pager adapter in onCreate and never reassigned.
     */
    public final ArrayList bannerItems = new ArrayList();
    public ImageView closeButton, backButton;
    public Button rulesOkayButton, getMoreRewardsButton;
    public View bannersArea, scratchCardLayout;
    public TextView resultText, bannerLoadingLabel, tapToRevealButton, descText, titleText, infoText, congratsText ;
    public ShimmerFrameLayout cardsShimmer, bannerShimmer;
    public LinearLayout rulesCard, revealedInfoLayout;
    /**
     * Self-reference set in onCreate and used as the Context for resources, requests and messages,
     * including by the static helpers; it is null until onCreate runs.
     */
    public ScratchCardsActivity scratchCardsActivity;
    public ScratchView scratchView;
    public RecyclerView cardsRecycler, rewardsRecycler;
    public TextView tabRewards;
    public TextView tabRules;
    public TextView errorText, rulesText, termsText;
    /**
     * revealing is set by a tap-to-reveal click and cleared by redeemCard. loadingCards is set by
     * loadScratchCards and is not cleared anywhere in this class.
     */
    public boolean revealing, loadingCards;
    /**
     * Card whose promo id is redeemed on reveal or close. It must be non-null before the
     * tap-to-reveal button is clicked, because that branch reads its promo id without a check.
     */
    public ScratchCardResponseData currentCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_cards);
        scratchCardsActivity = this;
        scratchCardLayout = findViewById(R.id.scratch_card_layout);
        resultText = findViewById(R.id.txt_scratch_result);
        titleText = findViewById(R.id.scratch_title);
        descText = findViewById(R.id.scratch_desc);
        getMoreRewardsButton = findViewById(R.id.btn_get_more_rewards);
        getMoreRewardsButton.setOnClickListener(this);
        closeButton = findViewById(R.id.btn_close_scratch_layout);
        closeButton.setOnClickListener(this);
        revealedInfoLayout = findViewById(R.id.ll_revealed_info);
        congratsText = findViewById(R.id.txt_congrats_win);
        infoText = findViewById(R.id.scratch_info);
        tapToRevealButton = findViewById(R.id.btn_tap_to_reveal);
        tapToRevealButton.setOnClickListener(this);
        scratchView = findViewById(R.id.scratchCard);
        // The reveal listener is attached here, before any click can call scratchView.reveal().
        scratchView.setRevealListener(new TaskDispatcher(this, 13));

        rewardsRecycler = findViewById(R.id.S_recyclerView2);
        cardsRecycler = findViewById(R.id.S_recyclerView);


        tabRewards = findViewById(R.id.label_my_rewards);
        tabRules = findViewById(R.id.label_rules);
        backButton = findViewById(R.id.btn_back);
        errorText = findViewById(R.id.error_txt);
        rulesText = findViewById(R.id.txt_rules_list);
        rulesCard = findViewById(R.id.rules_cardView);
        rulesOkayButton = findViewById(R.id.txt_rules_okay);
        rulesOkayButton.setOnClickListener(this);
        // Html.fromHtml turns the markup in the string resource into styled text. The same Spanned
        // variable is reused below for the terms text.
        Spanned text = Html.fromHtml(getString(R.string.scratch_card_how_it_works));
        rulesText.setText(text);

        tabRewards.setOnClickListener(this);
        tabRules.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cardsShimmer = findViewById(R.id.shimmerLayout);
        termsText = findViewById(R.id.txt_terms_list);
        text = Html.fromHtml(getString(R.string.scratch_card_revealed_rules));
        termsText.setText(text);


        bannerShimmer = findViewById(R.id.home_spinner_banner);
        bannerLoadingLabel = findViewById(R.id.home_lbl_loadingbanner);

        bannersArea = findViewById(R.id.home_banners_area_view);
        bannerSlider = findViewById(R.id.slider);
        // The adapter is attached before the connectivity check, so the pager has an adapter even
        // when the banner request is never sent.
        bannerSlider.setAdapter(new MediaPagerAdapter(getSupportFragmentManager(), bannerItems, "home"));

        // When online, the banner shimmer shows while banners for page "1" are requested with the
        // API key and auth token. When offline, the banner area switches to its error label and a
        // no-internet message is shown.
        if (AIOApplication.isNetworkConnected(scratchCardsActivity)) {

            bannerShimmer.setVisibility(View.VISIBLE);

            apiRepository.apiService.getBannersByPageId(
                    scratchCardsActivity.getResources().getString(R.string.aoi_server_api_key),
                    AIOApplication.getAuthToken(scratchCardsActivity),
                    "1"
            ).enqueue(new TypedDelegate(this, 14));

        } else {
            showBannerError();
            AIOApplication.showMessage(scratchCardsActivity, scratchCardsActivity.getResources().getString(R.string.no_internet_err), true);
        }


        // Called in both branches, because loadPromotions does its own connectivity check.
        loadPromotions();
    }

    /**
     * Sets loadingCards before the request is queued, so tab clicks made while it is pending are
     * dropped. The callback gets mode 0, while redeemCard passes 1 to the same callback type.
     */
    public final void loadScratchCards()
    {
        loadingCards= true;
        apiRepository.apiService.getAllScratchCards(
                scratchCardsActivity.getResources().getString(R.string.aoi_server_api_key),
                AIOApplication.getAuthToken(scratchCardsActivity)
        ).enqueue(new ScratchCardCallback(this, scratchCardsActivity, 0));

    }

    /**
     * Hides the card grid first, so a stale list stays hidden until showCards makes it visible
     * again. The request asks for promotions of type "scratch_card". When offline, only the
     * shimmer is hidden and a message is shown.
     */
    public final void loadPromotions() {

        cardsRecycler.setVisibility(View.GONE);
        if (AIOApplication.isNetworkConnected(scratchCardsActivity)) {
            apiRepository.apiService.getAllPromotions(
                    getResources().getString(R.string.aoi_server_api_key),
                    AIOApplication.getAuthToken(scratchCardsActivity),
                    "scratch_card"
            ).enqueue(new CallbackDispatcher(this, 16));
        } else {
            cardsShimmer.setVisibility(View.GONE);
            AIOApplication.showMessage(scratchCardsActivity, getResources().getString(R.string.no_internet_err), true);
        }
    }

    /**
     * Clears revealing and currentCard before sending, so callers must read the promo id first.
     * Once this runs, a later close click takes the plain-close path instead of redeeming again.
     */
    public final void redeemCard(int id) {
        revealing = false;
        currentCard= null;
        apiRepository.apiService.redeemScratchCode(
                scratchCardsActivity.getResources().getString(R.string.aoi_server_api_key),
                AIOApplication.getAuthToken(scratchCardsActivity),
                id
        ).enqueue(new ScratchCardCallback(this, scratchCardsActivity, 1));
    }

    /**
     * Index 0 highlights Rewards and 1 highlights Rules. Any other value, for example 2, matches
     * neither tab, so both get the unselected border and grey text.
     */
    public final void selectTab(int index) {
        TextView[] tabs = {tabRewards, tabRules};
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                tabs[i].setBackground(scratchCardsActivity.getResources().getDrawable(R.drawable.tab_selected_bg));
                tabs[i].setTextColor(scratchCardsActivity.getResources().getColor(R.color.white));
            } else {
                tabs[i].setBackground(scratchCardsActivity.getResources().getDrawable(R.drawable.wallet_bg_border));
                tabs[i].setTextColor(scratchCardsActivity.getResources().getColor(R.color.col_7C7D82));
            }
        }
    }

    /**
     * Hides the shimmer and the slider, and shows the loading label with error text in place of
     * the banners.
     */
    public final void showBannerError() {
        bannerShimmer.setVisibility(View.GONE);
        bannerLoadingLabel.setVisibility(View.VISIBLE);
        bannersArea.setVisibility(View.INVISIBLE);
        bannerSlider.setVisibility(View.GONE);
        bannerLoadingLabel.setText(scratchCardsActivity.getResources().getString(R.string.error_loading_banners));
    }

    /**
     * Buttons are matched by identity against the fields assigned in onCreate.
     */
    @Override
    public void onClick(View view) {
        if(view == backButton)
        {
            super.onBackPressed();
        } else if (view == tabRewards || view == rulesOkayButton ) {
            if (!loadingCards) {
                selectTab(0);
                rulesCard.setVisibility(View.GONE);
                cardsShimmer.setVisibility(View.GONE);
                cardsRecycler.setVisibility(View.VISIBLE);
                rewardsRecycler.setVisibility(View.VISIBLE);
                loadScratchCards();

            }
        } else if (view == tabRules) {
            if (!loadingCards) {
                selectTab(1);
                rulesCard.setVisibility(View.VISIBLE);
                cardsRecycler.setVisibility(View.GONE);
                rewardsRecycler.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                cardsShimmer.setVisibility(View.GONE);
            }
        }
        else if (view == closeButton) {
            // During a reveal, closing redeems the card before finishing the reveal. The promo id
            // is read in the argument, before redeemCard clears currentCard. Otherwise the overlay
            // is hidden and promotions are reloaded.
            if (revealing && currentCard != null) {
                redeemCard(currentCard.getPromoId());
                scratchView.reveal();
            } else {
                loadPromotions();
                scratchCardLayout.setVisibility(View.GONE);

            }
        }
        else if(view == getMoreRewardsButton) {
            scratchCardLayout.setVisibility(View.GONE);
            loadPromotions();
            AIOApplication.pendingKey = scratchCardsActivity.getResources().getString(R.string.deposit);
            Intent intent = new Intent(scratchCardsActivity, DepositWithdrawFragmentActivity.class);
            intent.putExtra("lobby_navigate_to_page",0);
            AIOApplication.launchActivity(scratchCardsActivity,intent);
        }
        else if(view == tapToRevealButton) {
            revealing = true;
            tapToRevealButton.setVisibility(View.GONE);
            scratchView.reveal();
            redeemCard(currentCard.getPromoId());
        }
    }

    /**
     * Shows the generic error text and a fixed "OOPS!" title on the given activity, reading
     * resources through its self-reference.
     */
    public static void showError(ScratchCardsActivity activity) {
        activity.resultText.setText(activity.scratchCardsActivity.getResources().getString(R.string.something_went_wromg));
        activity.titleText.setText("OOPS!");
    }

    /**
     * Shows the grid and hides its shimmer, then binds the list through a new adapter in a
     * two-column grid.
     */
    public static void showCards(ScratchCardsActivity activity, List adList) {
        activity.cardsRecycler.setVisibility(View.VISIBLE);
        activity.cardsShimmer.setVisibility(View.GONE);
        CouponAndSidebarAdapter adapter = new CouponAndSidebarAdapter(activity.scratchCardsActivity, adList);
        activity.cardsRecycler.setLayoutManager(new GridLayoutManager(activity.scratchCardsActivity, 2));
        activity.cardsRecycler.setAdapter(adapter);

    }

}
