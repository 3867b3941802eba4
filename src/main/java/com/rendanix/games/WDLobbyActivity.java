/*
 * Runs the main lobby screen: a strip of five tabs over a fragment container, a navigation drawer
 * on the start side and a second drawer on the end side, an exit or logout confirmation popup, and
 * a promotional spin-wheel overlay. onCreate binds the views, builds the sidebar lists and the
 * tabs, and starts the balance, profile and promotions requests. It then picks the first page from
 * deep-link extras, from a pending banner action or from the shared AIOApplication.sessionCode.
 * Sidebar taps go through onNavigationItemClick and view taps through onClick; each one switches
 * tab or fragment, opens another activity or toggles an overlay. BusEvent messages arrive only
 * between onStart and onStop, while the activity is registered with EventBus.
 */
package com.rendanix.games;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.GameWebviewFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.PromotionsFragment;

import com.rendanix.games.ApiCalls.AIOServicesInterface;
import com.rendanix.games.SpinningLuckyWheel.VumeLuckyWheelView;
import com.rendanix.games.SpinningLuckyWheel.VumePieView;
import com.rendanix.games.model.FantasyAllPromotionsResponseData;
import com.rendanix.games.model.JoshProfileDetailsResponseData;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.util.AIOApplication;
import com.google.android.gms.internal.ads.he_2;
import com.google.android.material.tabs.TabLayout;

import hpkekem.HpkeAeadParams;

import app.startup.AppInfoProvider;
import app.startup.DeepLinkRouter;

import app.dispatch.CallbackDispatcher;

import app.adapter.MultiTypeAdapter;

import app.util.delegate.TypedDelegate;

import app.callbacks.BooleanConstants;
import app.callbacks.ColorIds;
import app.callbacks.DimenIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.KeyEventAdapter;
import app.callbacks.LayoutIds;
import app.callbacks.LobbyButtonClickListener;
import app.callbacks.LobbyListener;
import app.callbacks.LobbyResponseCallback;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.listener.GameHost;
import app.listener.HomeListener;

import logging.Logger2;

import common.CommonConstants;

import core.EdgeTreatmentBase;

import crypto.CryptoRunner;
import crypto.KeyProvider;

import defaults.ParamsHolder;

import tracking.EventTracker;

import network.RetrofitClient;

import wheel.LeaderboardEntry;

import app.events.BusEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class WDLobbyActivity extends MainActivity implements View.OnClickListener, HomeListener, GameHost {
    /**
     * These defaults are replaced with localized strings in onCreate. The okText2 handler compares
     * the confirmation label with logoutMessage to choose between logging out and closing the app,
     * so both must keep matching whatever text is written into that label.
     */
    public static String logoutMessage = "Are you sure you want to logout?", logoutTitle = "Log out?";

    public ImageView aioIcon2, addBgIcon, closeImage, rummyLabel2;

    public ConstraintLayout walletLayout2, spinWheelLayout;

    public TextView cashValueText, logoutText2, cancelText2, okText2, confirmExitLabel, confirmExitMessage;

    public DrawerLayout drawerLayout2;
    public JoshProfileDetailsResponseData profileDetails;
    public View exitPopup2, disableMoodView, bonusPopup, alert403Popup;

    public RecyclerView navigationRecyclerView;
    public MultiTypeAdapter navigationAdapter;
    public AppInfoProvider appInfoProvider;
    public TextView appVersionText, bonusAmountMessage, contactUsText;

    public TabLayout sportsTabs2;
    public LinearLayout nextSpinLayout;
    public Button spinButton;
    public CountDownTimer spinCountDownTimer;
    public TextView spinWheelHeading, spinWheelTimer;
    public ImageView closeSpinWheelButton;
    public VumeLuckyWheelView luckyWheel;

    /**
     * Set to true by refreshLobbyFragment after it has tried to notify the hosted fragment's
     * adapter.
     */
    public boolean lobbyRefreshPending = false;

    /**
     * Filled once in onCreate and handed to MultiTypeAdapter together with footerItems2; the
     * fields are final so the adapter and the activity keep referring to the same lists.
     */
    public final ArrayList sidebarItems = new ArrayList();
    public final ArrayList footerItems2 = new ArrayList();
    /**
     * While true, the close button refuses to hide the wheel and shows an error toast instead;
     * resetSpinWheel sets it back to false.
     */
    public boolean spinInProgress = false;
    /**
     * Set when the user picks the spin-wheel entry in the sidebar.
     */
    public boolean spinWheelRequested;
    public boolean spinResultPending = false;
    /**
     * Replaced with a new list on each setupSpinWheel call. It holds one LeaderboardEntry per
     * promotion reward, in reward order, and is the same list passed to luckyWheel.setData.
     */
    public ArrayList wheelItems = new ArrayList();
    public FantasyAllPromotionsResponseData.PromotionReward winningReward = null;

    /**
     * Self reference assigned at the start of onCreate. Any method that reads it, including the
     * static spin-wheel helpers, must run after that assignment or it reads null.
     */
    public WDLobbyActivity lobbyActivity;


    /**
     * Drops a trailing ".0" so whole amounts show without decimals, using the text after the
     * decimal point of String.valueOf. For 5.0 the text is "5.0", the fraction part is "0", and
     * "%.0f" gives "5". For 2.5 the fraction part is "5", so "2.5" is returned unchanged.
     */
    public static String formatSpinValue(Double spinValue) {
        String value = String.valueOf(spinValue);
        String substring = value.substring(value.indexOf(".")).substring(1);
        if (substring == null || substring.isEmpty() || !substring.equalsIgnoreCase("0")) {
            return String.valueOf(spinValue);
        }
        return String.format("%.0f", spinValue);
    }

    /**
     * Positions 0 to 4 follow the order in which onCreate adds the tabs (home, live casino,
     * casino, sportsbook, promotions); 5 and 6 cover page indices that have no tab. Any other
     * position falls back to the app logo whether or not it is selected.
     */
    public static int getTabIcon(int position, boolean isSelected) {
        switch (position) {
            case 0:
                return isSelected ? DrawableIds.footer_home_icon : DrawableIds.unselect_footer_home_icon;
            case 1:
                return isSelected ? DrawableIds.footer_tab_live_casino_icon : DrawableIds.unselect_tab_live_casino_icon;
            case 2:
                return isSelected ? DrawableIds.footer_tab_casino_icon : DrawableIds.unselect_tab_casino_icon;
            case 3:
                return isSelected ? DrawableIds.tab_esports_icon_selected : DrawableIds.tab_esports_icon;
            case 4:
                return isSelected ? DrawableIds.footer_promotions_icon : DrawableIds.unselect_promotions_icon;
            case 5:
                return isSelected ? DrawableIds.footer_tab_sports_icon_jk : DrawableIds.tab_sports_icon_jk;
            case 6:
                return isSelected ? DrawableRes.roulette_tab_icon : DrawableRes.roulette_tab_icon;
            default:
                return DrawableRes.rendanix_logo;
        }
    }

    /**
     * Builds the wheel from the first cached promotion whose type is "spin_wheel" and then shows
     * the overlay. If no such promotion is cached, the wheel, the spin button and the overlay's
     * visibility are left untouched.
     */
    public static void setupSpinWheel(WDLobbyActivity activity) {
        AIOApplication aIOApplication = AIOApplication.instance;
        ArrayList arrayList = new ArrayList();
        // Every element of AIOApplication.listCache must be a FantasyAllPromotionsResponseData;
        // the promo type is compared case-insensitively, so "SPIN_WHEEL" also matches.
        Iterator<FantasyAllPromotionsResponseData> it = ((ArrayList<FantasyAllPromotionsResponseData>) AIOApplication.listCache).iterator();
        while (it.hasNext()) {
            FantasyAllPromotionsResponseData next = it.next();
            if (next.getmPromoType().equalsIgnoreCase("spin_wheel")) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() > 0) {
            // Only the first matching promotion is used, even when several spin-wheel promotions
            // are cached.
            FantasyAllPromotionsResponseData promotionResponseData = (FantasyAllPromotionsResponseData) arrayList.get(0);
            int[] iArr = {ColorIds.one_wheel_color, ColorIds.two_wheel_color, ColorIds.three_wheel_color, ColorIds.four_wheel_color, ColorIds.five_wheel_color, ColorIds.six_wheel_color, ColorIds.seven_wheel_color, ColorIds.eight_wheel_color, ColorIds.nine_wheel_color, ColorIds.ten_wheel_color, ColorIds.eleven_wheel_color};
            activity.wheelItems = new ArrayList();
            int i = 0;
            // One wheel slice is made per reward, in reward order. Its id is copied from the
            // reward so that a selected slice can be traced back to its reward.
            for (FantasyAllPromotionsResponseData.PromotionReward promotionReward : promotionResponseData.getPromotionRewards()) {
                LeaderboardEntry leaderboardEntry = new LeaderboardEntry();
                // A reward of zero or less becomes a "better luck next time" slice with no
                // subtitle. For example, a value of 50.0 with suffix "%" is titled "50%".
                if (promotionReward.getSpinWinValue() > 0.0d) {
                    leaderboardEntry.title = formatSpinValue(Double.valueOf(promotionReward.getSpinWinValue())) + promotionReward.getSpinWinValueSuffix();
                    leaderboardEntry.subtitle = promotionReward.getSpinWinValueType(activity.lobbyActivity);
                } else {
                    leaderboardEntry.title = activity.getResources().getString(StringResourceIds.better_luck_nexttime);
                }
                // The colour index runs 0 to 10 and wraps. With 13 rewards, the 12th and 13th
                // rewards reuse the first and second colours.
                leaderboardEntry.color = activity.getResources().getColor(iArr[i]);
                leaderboardEntry.id = promotionReward.getmID();
                // Cycle through the wheel colours
                if (++i >= 11) {
                    i = 0;
                }
                activity.wheelItems.add(leaderboardEntry);
            }
            // The spin button and the slice-selection listener are attached only after the data is
            // set, and both capture this promotion. The overlay becomes visible last.
            activity.luckyWheel.setData(activity.wheelItems);
            activity.spinButton.setOnClickListener(new androidx.appcompat.widget.ScreenClickListener(3, activity, promotionResponseData));
            activity.luckyWheel.setLuckyRoundItemSelectedListener(new TypedDelegate(activity, 18));
            activity.spinWheelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the wheel to its start after a spin ends without a usable result. It dismisses the
     * progress dialog, spins the pie back to index 0, resets the round counter, shows str as a
     * toast, clears both spin flags and enables the spin button again so the user can retry or
     * close the overlay.
     */
    public static void resetSpinWheel(WDLobbyActivity wdLobbyActivity, String str) {
        WDLobbyActivity wDLobbyActivity = wdLobbyActivity.lobbyActivity;
        AIOApplication.dismissProgressDialog();
        VumePieView pieView = wdLobbyActivity.luckyWheel.pieView;
        pieView.spinTo(0, true, new Random().nextInt() * 3 % 2);
        wdLobbyActivity.luckyWheel.setRound(0);
        AIOApplication.showToast(wdLobbyActivity.lobbyActivity, str);
        wdLobbyActivity.spinResultPending = false;
        wdLobbyActivity.spinInProgress = false;
        wdLobbyActivity.spinButton.setEnabled(true);
    }

    /**
     * Asynchronously requests the profile with the server API key string and the stored login
     * token; LobbyResponseCallback in mode 1 handles the reply. Unlike fetchAllPromotions, it
     * checks no connectivity and shows no progress dialog.
     */
    public final void fetchProfileDetails() {
        apiRepository.apiService.getProfileDetails(this.lobbyActivity.getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.lobbyActivity)).enqueue(new LobbyResponseCallback(this, this.lobbyActivity, 1));
    }

    /**
     * Loads every promotion while a progress dialog is shown; the reply goes to CallbackDispatcher
     * in mode 20. When there is no network, only a toast is shown and no request is sent.
     */
    public final void fetchAllPromotions() {
        if (AIOApplication.isNetworkConnected(this.lobbyActivity)) {
            AIOApplication.showProgressDialog(this.lobbyActivity, getResources().getString(StringResourceIds.loading_details));
            // Builds a fresh service from RetrofitClient here rather than using apiRepository as
            // the profile request does; enqueue returns at once and the callback runs later.
            RetrofitClient.getClient().create(AIOServicesInterface.class).getAllPromotions(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.lobbyActivity)).enqueue(new CallbackDispatcher(this, 20));
            return;
        }
        AIOApplication.showToastWithDuration(this.lobbyActivity, getResources().getString(StringResourceIds.no_internet_err), true);
    }

    /**
     * Redraws whichever home fragment currently occupies the lobby container. HomeFragment
     * refreshes its page adapter and HomeFragment2 its banner adapter; any other fragment, or an
     * empty container, is left alone.
     */
    public final void refreshLobbyFragment() {
        try {
            Fragment findFragmentById = getSupportFragmentManager().findFragmentById(ViewIds.lobby_fragment);
            if (findFragmentById != null) {
                if (findFragmentById instanceof HomeFragment) {
                    ((HomeFragment) findFragmentById).pageAdapter.notifyDataSetChanged();
                } else if (findFragmentById instanceof HomeFragment2) {
                    ((HomeFragment2) findFragmentById).bannerAdapter.notifyDataSetChanged();
                }
            }
            // Reached even when no fragment was found, so the flag records that a refresh was
            // attempted, not that a fragment was redrawn.
            this.lobbyRefreshPending = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each show method replaces the contents of the lobby container with a new fragment tagged by
     * its page type. The "page" argument uses the same indices as the tabs: home 0, live casino 1,
     * casino 2, promotions 4.
     */
    public final void showCasinoFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        Fragment HomeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", 2);
        bundle.putString("page_type", "casino");
        HomeFragment.setArguments(bundle);
        // commit only schedules the transaction, so the new fragment is not attached when this
        // method returns. As with any commit, this must not run after the activity's state has
        // been saved.
        supportFragmentManager2.replace(ViewIds.lobby_fragment, HomeFragment, "casino");
        supportFragmentManager2.commit();
    }

    /**
     * The sports page is a web-view fragment built with page index 5, for which no tab exists.
     */
    public final void showSevenSportsFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        supportFragmentManager2.replace(ViewIds.lobby_fragment, GameWebviewFragment.newInstance(5, "seven_sports"), "seven_sports");
        supportFragmentManager2.commit();
    }

    /**
     * Returns the whole lobby to its home state, not only the fragment. It resets the shared
     * pendingKey and sessionCode, redraws the sidebar adapter, selects tab 0 and switches the tab
     * colours to white with a yellow selected state and indicator.
     */
    public final void showHomeFragment() {
        // The sidebar adapter is redrawn right after pendingKey changes, so that it renders with
        // the new value.
        AIOApplication.pendingKey = appInfoProvider.getHomeLabel();
        this.navigationAdapter.notifyDataSetChanged();
        // Recording 0 here makes a later onCreate, which selects the tab at sessionCode, reopen
        // the home tab.
        AIOApplication.sessionCode = 0;
        this.sportsTabs2.getTabAt(0).select();
        this.sportsTabs2.setTabTextColors(this.lobbyActivity.getResources().getColor(ColorIds.white), this.lobbyActivity.getResources().getColor(ColorIds.yellow_FFDE07));
        this.sportsTabs2.setSelectedTabIndicatorColor(this.lobbyActivity.getResources().getColor(ColorIds.yellow_FFDE07));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        int i = ViewIds.lobby_fragment;
        // The home page uses HomeFragment2, while the casino and live-casino pages use
        // HomeFragment with different page arguments.
        Fragment HomeFragment = new HomeFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("page", 0);
        bundle.putString("page_type", "home");
        HomeFragment.setArguments(bundle);
        supportFragmentManager2.replace(i, HomeFragment, "home");
        supportFragmentManager2.commit();
    }

    public final void showLiveCasinoFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        Fragment HomeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", 1);
        bundle.putString("page_type", "live_casino");
        HomeFragment.setArguments(bundle);
        supportFragmentManager2.replace(ViewIds.lobby_fragment, HomeFragment, "live_casino");
        supportFragmentManager2.commit();
    }

    /**
     * No "page_type" argument is passed, unlike the other pages; only the page index 4 is given.
     */
    public final void showPromotionsFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        Fragment promotionsFragment = new PromotionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", 4);
        promotionsFragment.setArguments(bundle);
        supportFragmentManager2.replace(ViewIds.lobby_fragment, promotionsFragment, "promotions");
        supportFragmentManager2.commit();
    }

    /**
     * Only the five tabs 0 to 4 exist; a page index without a tab (5 sports exchange, 6 roulette)
     * selects nothing instead of failing.
     */
    public final void selectTab(int i) {
        TabLayout.Tab tab = this.sportsTabs2.getTabAt(i);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Matches the tapped item's title case-insensitively against each sidebar label in turn, and
     * the first match wins. Tab entries select a tab; other entries pass an intent to
     * AIOApplication.launchIntent or open an overlay. A title that matches nothing only closes the
     * drawers.
     */
    @Override
    public final void onNavigationItemClick(NavigationItemModel navigationItemModel) {
        // The drawers are closed before any branch runs, so even the terms branch, which opens the
        // end drawer, starts from a closed state.
        this.drawerLayout2.closeDrawers();
        if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getHomeLabel())) {
            showHomeFragment();
            // Home both replaces the fragment directly and selects tab 0, while the other tab
            // entries only select their tab.
            selectTab(0);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getCasinoLabel())) {
            selectTab(2);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getLiveCasinoLabel())) {
            selectTab(1);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getPromotionLabel())) {
            // Promotions records page 4 in the shared sessionCode before selecting its tab, so a
            // recreated lobby reopens on promotions.
            AIOApplication.sessionCode = 4;
            selectTab(4);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_leaderboard))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) AutomatedLeaderboardActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_sportsexchange))) {
            // Index 5 has no tab, so per selectTab this entry selects nothing.
            selectTab(5);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_decimal_sportsbook))) {
            Intent intent = new Intent(this.lobbyActivity, (Class<?>) DecimalSportsbookActivity.class);
            // The value 335544320 is Intent.FLAG_ACTIVITY_NEW_TASK combined with
            // Intent.FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(335544320);
            AIOApplication.launchIntent(this.lobbyActivity, intent);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getSportsbookLabel())) {
            selectTab(3);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_dc_sportsbook_fifa))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) FifaWorldCupActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_sportsexchange))) {
            selectTab(5);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_game_history))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) GameHistoryActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_support))) {
            Intent intent2 = new Intent(this.lobbyActivity, (Class<?>) JSWebViewActivity.class);
            intent2.putExtra("support", "support");
            AIOApplication.launchIntent(this.lobbyActivity, intent2);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_logout))) {
            this.okText2.setText(this.lobbyActivity.getResources().getString(StringResourceIds.txt_logout));
            this.confirmExitLabel.setText(this.lobbyActivity.getResources().getString(StringResourceIds.do_you_really_want_to_exit_the_app));
            this.confirmExitMessage.setText(logoutTitle);
            this.exitPopup2.setVisibility(View.VISIBLE);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_contact_us))) {
            Intent intent3 = new Intent(this.lobbyActivity, (Class<?>) ContactWDActivity.class);
            intent3.putExtra("mobilenumber", AIOApplication.getPhoneNumber(this.lobbyActivity));
            AIOApplication.launchIntent(this.lobbyActivity, intent3);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_privacy_policy))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) PrivacyPolicyActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.responsible_gaming))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) UsesAndTerms.class).putExtra("args_page_type", "responsible-gaming"));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_terms_service))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) TermsAndConditionsActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_bonus))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) BonusHistoryActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getProfileLabel())) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) EditProfileActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getBalanceLabel())) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) AccountActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_verification))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) KycActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getWithdrawLabel())) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) WithdrawCashActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getDepositLabel())) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) DepositActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_faq))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) FAQActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getTermsLabel())) {
            // 8388613 is Gravity.END, so the terms entry opens the drawer on the end side instead
            // of launching an activity.
            this.drawerLayout2.openDrawer(8388613);
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.getPaymentHistoryLabel())) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) PaymentHistoryActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_change_pwd))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) ChangePasswordActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_scratch_cards))) {
            // This entry calls startActivity directly instead of going through
            // AIOApplication.launchIntent as the other entries do.
            startActivity(new Intent(this.lobbyActivity, (Class<?>) ScratchCardsActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.play_bonus))) {
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) PlayBonusActivity.class));
        } else if (navigationItemModel.getTitle().equalsIgnoreCase(appInfoProvider.context.getString(StringResourceIds.sidebar_spin_wheel))) {
            // The flag is set on every tap. The promotions are fetched again only when the overlay
            // is hidden; 8 is View.GONE. If the overlay is already visible, nothing else happens.
            this.spinWheelRequested = true;
            if (this.spinWheelLayout.getVisibility() == 8) {
                this.spinWheelLayout.setVisibility(View.VISIBLE);
                fetchAllPromotions();
            }
        }
    }

    /**
     * Called by a GameWebviewFragment in the lobby once its game page is shown: the loading
     * indicator is dismissed.
     */
    @Override
    public final void onGameWebviewEvent() {
        dismissLoading();
    }

    /**
     * Replaces the default back behaviour, which is never invoked: back only fills the
     * confirmation popup with the exit texts and shows it. The app then closes only if the user
     * taps the OK text.
     */
    @Override
    public final void onBackPressed() {
        this.confirmExitLabel.setText(this.lobbyActivity.getResources().getString(StringResourceIds.are_you_sure_you_want_to_exit_play_wise_games));
        this.confirmExitMessage.setText(this.lobbyActivity.getResources().getString(StringResourceIds.do_you_really_want_to_exit_the_app));
        this.okText2.setText(this.lobbyActivity.getResources().getString(StringResourceIds.exit));
        this.exitPopup2.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by comparing the view with each bound field by identity, so a view must be stored
     * in its field and given this listener in onCreate before its taps reach a branch.
     */
    @Override
    public void onClick(View view) {
        if (view == this.aioIcon2) {
            // 8388611 is Gravity.START; the app icon toggles the start drawer and the add icon
            // toggles the drawer on the end side.
            if (this.drawerLayout2.isDrawerOpen(8388611)) {
                this.drawerLayout2.closeDrawer(8388611);
            } else {
                this.drawerLayout2.openDrawer(8388611);
            }
        } else if (view == this.addBgIcon) {
            if (this.drawerLayout2.isDrawerOpen(8388613)) {
                this.drawerLayout2.closeDrawer(8388613);
            } else {
                this.drawerLayout2.openDrawer(8388613);
            }
        } else if (view == this.walletLayout2) {
            // Tapping the wallet sets pendingKey to the deposit label before opening the deposit
            // screen.
            AIOApplication.pendingKey = appInfoProvider.getDepositLabel();
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) DepositActivity.class));
        } else if (view == this.cancelText2) {
            this.exitPopup2.setVisibility(View.GONE);
            if (this.confirmExitLabel.getText().toString().equalsIgnoreCase(logoutMessage)) {
            }
        } else if (view == this.okText2) {
            // The decision rests only on the label's current text. If it differs from
            // logoutMessage, every activity in the task is finished; if it matches, the inherited
            // openSignUp runs.
            if (!this.confirmExitLabel.getText().toString().equalsIgnoreCase(logoutMessage)) {
                finishAffinity();
            } else {
                openSignUp();
            }
        } else if (view == this.closeImage) {
            this.drawerLayout2.closeDrawer(8388611);
        } else if (view == this.rummyLabel2) {
            showHomeFragment();
        } else if (view == this.closeSpinWheelButton) {
            // The overlay can only be closed when no spin is running; during a spin, a toast
            // explains why it stays open.
            if (!this.spinInProgress) {
                this.spinWheelLayout.setVisibility(View.GONE);
            } else {
                AIOApplication.showToast(this.lobbyActivity, getResources().getString(StringResourceIds.luckywheel_runningerror));
            }
        } else if (view == this.bonusPopup) {
            this.bonusPopup.setVisibility(View.GONE);
            AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, (Class<?>) DepositActivity.class));
        }
    }

    /**
     * The setup order matters. The layout must be set before any findViewById, lobbyActivity must
     * be assigned before any helper reads it, and the tab listener must be attached before the
     * initial tab selection. Navigation extras are handled only after the network requests have
     * been queued.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.wd_activity_lobby);
        this.lobbyActivity = this;
        // The static exit and logout texts are localized here, so logoutMessage matches the text
        // the logout flow writes into the confirmation label.
        logoutMessage = getResources().getString(StringResourceIds.are_you_sure_you_want_to_logout);
        logoutTitle = this.lobbyActivity.getResources().getString(StringResourceIds.log_out);
        this.lobbyActivity.getResources().getString(StringResourceIds.are_you_sure_you_want_to_exit_play_wise_games);
        this.lobbyActivity.getResources().getString(StringResourceIds.do_you_really_want_to_exit_the_app);
        appInfoProvider = new AppInfoProvider(this.lobbyActivity);
        KeyProvider keyProvider = EdgeTreatmentBase.getKeyProvider();
        LinkedHashMap registry = CommonConstants.registry;
        HpkeAeadParams params = ParamsHolder.params;
        he_2.p(null, new CryptoRunner(keyProvider, 0), 7);
        setupMainDrawer(this.lobbyActivity);
        this.exitPopup2 = findViewById(ViewIds.exit_popup);
        this.cancelText2 = (TextView) findViewById(ViewIds.txt_cancel);
        this.okText2 = (TextView) findViewById(ViewIds.txt_ok);
        this.confirmExitLabel = (TextView) findViewById(ViewIds.label_confirm_exit);
        this.confirmExitMessage = (TextView) findViewById(ViewIds.label_confirm_exit_msg);
        this.aioIcon2 = (ImageView) findViewById(ViewIds.aio_icon);
        this.addBgIcon = (ImageView) findViewById(ViewIds.icon_add_bg);
        this.closeImage = (ImageView) findViewById(ViewIds.img_close);
        this.cashValueText = (TextView) findViewById(ViewIds.txt_cash_value);
        this.closeImage = (ImageView) findViewById(ViewIds.img_close);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(ViewIds.navigation_layout);
        View findViewById = findViewById(ViewIds.bonus_popup);
        this.bonusPopup = findViewById;
        findViewById.setOnClickListener(this);
        this.bonusAmountMessage = (TextView) findViewById(ViewIds.txt_bonus_amount_msg);
        this.spinWheelLayout = (ConstraintLayout) findViewById(ViewIds.spinningwheel_mainlayout);
        this.disableMoodView = findViewById(ViewIds.view_disable_mood);
        this.spinWheelHeading = (TextView) findViewById(ViewIds.txt_spinningwheel_heading);
        this.spinWheelTimer = (TextView) findViewById(ViewIds.txt_Timer);
        this.nextSpinLayout = (LinearLayout) findViewById(ViewIds.btn_nextspinewheel_ll);
        this.spinButton = (Button) findViewById(ViewIds.btn_spinthewheel);
        this.luckyWheel = (VumeLuckyWheelView) findViewById(ViewIds.luckyWheel);
        // Wheel touch is turned off, so a spin can only be started through the spin button wired
        // in setupSpinWheel.
        this.luckyWheel.setTouchEnabled(false);
        ImageView imageView = (ImageView) findViewById(ViewIds.btn_closespinningwheellayout);
        this.closeSpinWheelButton = imageView;
        imageView.setOnClickListener(this);
        this.alert403Popup = findViewById(ViewIds.alert403_popup);
        this.contactUsText = (TextView) findViewById(ViewIds.txt_contact_us);
        findViewById(ViewIds.txt_alert403_ok).setOnClickListener(new LobbyButtonClickListener(this, 1));
        this.contactUsText.setOnClickListener(new LobbyButtonClickListener(this, 2));
        this.walletLayout2 = (ConstraintLayout) findViewById(ViewIds.layout_wallet);
        this.logoutText2 = (TextView) findViewById(ViewIds.logout_text);
        ImageView imageView2 = (ImageView) findViewById(ViewIds.label_rummy);
        this.rummyLabel2 = imageView2;
        imageView2.setOnClickListener(this);
        this.walletLayout2.setOnClickListener(this);
        this.aioIcon2.setOnClickListener(this);
        this.addBgIcon.setOnClickListener(this);
        this.cancelText2.setOnClickListener(this);
        this.okText2.setOnClickListener(this);
        this.closeImage.setOnClickListener(this);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(ViewIds.my_drawer_layout);
        this.drawerLayout2 = drawerLayout;
        // Register the drawer listener, creating the listener list on first use
        LobbyListener lobbyListener = new LobbyListener(this);
        drawerLayout.addDrawerListener(lobbyListener);
        LinearLayout linearLayout3 = (LinearLayout) findViewById(ViewIds.navigation_layout);
        this.navigationRecyclerView = (RecyclerView) findViewById(ViewIds.navigation_rv);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.uses_terms_rv);
        this.appVersionText = (TextView) findViewById(ViewIds.app_version);
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int i = packageInfo.versionCode;
            String str = packageInfo.versionName;
            // The version shows as name(code); for example, name "2.3" with code 45 gives
            // "2.3(45)". When BooleanConstants.FALSE is true, the text gets a "QA " prefix. If the
            // package lookup fails, the version view is hidden instead.
            if (!BooleanConstants.FALSE) {
                this.appVersionText.setText(this.lobbyActivity.getResources().getString(StringResourceIds.version, str + "(" + i + ")"));
            } else {
                this.appVersionText.setText(this.lobbyActivity.getResources().getString(StringResourceIds.version, "QA " + str + "(" + i + ")"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            this.appVersionText.setVisibility(View.GONE);
        }
        this.logoutText2.setOnClickListener(new LobbyButtonClickListener(this, 0));
        // The order of the adds is the order in which the entries are given to the adapter. Their
        // titles must match the labels tested in onNavigationItemClick, or a tap on them falls
        // through every branch.
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.home_sidebar_icon, appInfoProvider.getHomeLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.sidebar_sportes_icon, appInfoProvider.getSportsbookLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.sidebar_casino_icon, appInfoProvider.getCasinoLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.tab_live_casino_icon, appInfoProvider.getLiveCasinoLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.promotions_icon, appInfoProvider.getPromotionLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.leaderboard_icon, appInfoProvider.context.getString(StringResourceIds.sidebar_leaderboard)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.wallet_sidebar_icon, appInfoProvider.getBalanceLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.deposit_sidebar_icon, appInfoProvider.getDepositLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.withdrawal_sidebar_icon, appInfoProvider.getWithdrawLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.payment_history_sidebar_icon, appInfoProvider.getPaymentHistoryLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.game_history_sidebar_icon, appInfoProvider.context.getString(StringResourceIds.sidebar_game_history)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.bonus_history_sidebar_icon, appInfoProvider.context.getString(StringResourceIds.sidebar_bonus)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.bonus_history_sidebar_icon, appInfoProvider.context.getString(StringResourceIds.play_bonus)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.userprofile, appInfoProvider.getProfileLabel()));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.changepassword_sidebar_icon, appInfoProvider.context.getString(StringResourceIds.sidebar_change_pwd)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.faqs_icon_sidebar, appInfoProvider.context.getString(StringResourceIds.sidebar_faq)));
        this.sidebarItems.add(new NavigationItemModel(DrawableIds.usage_terms_sidebar_icon, appInfoProvider.getTermsLabel()));
        // The privacy policy and responsible gaming entries go into a separate footer list passed
        // to the same adapter.
        this.footerItems2.add(new NavigationItemModel(DrawableIds.privacy_police_sidebar_icon, appInfoProvider.context.getString(StringResourceIds.sidebar_privacy_policy)));
        this.footerItems2.add(new NavigationItemModel(DrawableIds.responsible_gaming_icon, appInfoProvider.context.getString(StringResourceIds.responsible_gaming)));
        // The adapter receives the two lists themselves, so it sees later changes to sidebarItems
        // or footerItems2 after notifyDataSetChanged.
        this.navigationAdapter = new MultiTypeAdapter(this.lobbyActivity, this.sidebarItems, this.footerItems2);
        this.navigationRecyclerView.setLayoutManager(new LinearLayoutManager(this.lobbyActivity, LinearLayoutManager.VERTICAL, false));
        this.navigationRecyclerView.setAdapter(this.navigationAdapter);
        this.navigationAdapter.notifyDataSetChanged();
        getResources().getDimension(DimenIds.pixel_40dp);
        // The five tabs are added in the order that getTabIcon and selectTab assume: home 0, live
        // casino 1, casino 2, sportsbook 3, promotions 4. Only the home tab starts with its
        // selected icon.
        TabLayout tabLayout = (TabLayout) findViewById(ViewIds.main_sports_sliding_tabs);
        this.sportsTabs2 = tabLayout;
        TabLayout.Tab j = tabLayout.newTab();
        j.setText(appInfoProvider.getHomeLabel());
        j.setIcon(getTabIcon(0, true));
        tabLayout.addTab(j);
        TabLayout tabLayout2 = this.sportsTabs2;
        TabLayout.Tab j2 = tabLayout2.newTab();
        j2.setText(appInfoProvider.getLiveCasinoLabel());
        j2.setIcon(getTabIcon(1, false));
        tabLayout2.addTab(j2);
        TabLayout tabLayout3 = this.sportsTabs2;
        TabLayout.Tab j3 = tabLayout3.newTab();
        j3.setText(appInfoProvider.getCasinoLabel());
        j3.setIcon(getTabIcon(2, false));
        tabLayout3.addTab(j3);
        TabLayout tabLayout4 = this.sportsTabs2;
        TabLayout.Tab j4 = tabLayout4.newTab();
        j4.setText(appInfoProvider.getSportsbookLabel());
        j4.setIcon(getTabIcon(3, false));
        tabLayout4.addTab(j4);
        TabLayout tabLayout5 = this.sportsTabs2;
        TabLayout.Tab j5 = tabLayout5.newTab();
        j5.setText(appInfoProvider.getPromotionLabel());
        j5.setIcon(getTabIcon(4, false));
        tabLayout5.addTab(j5);
        // The tabs start with a transparent indicator and white text in both states;
        // showHomeFragment later sets the yellow selection colours.
        this.sportsTabs2.setSelectedTabIndicatorColor(this.lobbyActivity.getResources().getColor(ColorIds.transparent));
        this.sportsTabs2.setTabTextColors(this.lobbyActivity.getResources().getColor(ColorIds.white), this.lobbyActivity.getResources().getColor(ColorIds.white));
        // The selection listener is attached before the initial tab is selected, so that selection
        // already reaches it.
        this.sportsTabs2.addOnTabSelectedListener(new KeyEventAdapter(this, 3));
        // The starting tab comes from the shared sessionCode, which may hold a value left by an
        // earlier visit: showHomeFragment sets it to 0, and the promotions sidebar entry sets it
        // to 4.
        this.sportsTabs2.getTabAt(AIOApplication.sessionCode).select();
        EventTracker.trackEvent(this.lobbyActivity, "af_Lobby_Visited");
        // Three independent requests start here without waiting for each other: the rummy balance
        // (LobbyResponseCallback mode 2), the profile and all promotions. Their replies can arrive
        // in any order.
        apiRepository.apiService.getRummyBalance(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(this.lobbyActivity)).enqueue(new LobbyResponseCallback(this, this.lobbyActivity, 2));
        fetchProfileDetails();
        fetchAllPromotions();
        // Deep-link launches choose the first page from the "lobby_navigate_to_page" extra, and
        // nothing happens if that extra is missing. Pages 0, 1, 2, 3 and 5 replace the fragment
        // directly; every other value only selects the tab of that index.
        if (getIntent().hasExtra("is_coming_from_deeplinking")) {
            if (getIntent().hasExtra("lobby_navigate_to_page")) {
                int i2 = getIntent().getExtras().getInt("lobby_navigate_to_page");
                if (i2 == 0) {
                    showHomeFragment();
                } else if (i2 == 3) {
                    // Page 3 loads the sportsbook web view, passing the deep link's iframe path
                    // when one is present; otherwise it uses the default newInstance arguments.
                    if (getIntent().hasExtra("iframepath")) {
                        String string = getIntent().getExtras().getString("iframepath");
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
                        Fragment GameWebviewFragment = new GameWebviewFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("page", 3);
                        bundle2.putString("page_type", "dc_sportsbook");
                        bundle2.putString("iframePath", string);
                        GameWebviewFragment.setArguments(bundle2);
                        supportFragmentManager2.replace(ViewIds.lobby_fragment, GameWebviewFragment, "dc_sportsbook");
                        supportFragmentManager2.commit();
                    } else {
                        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction supportFragmentManager4 = supportFragmentManager3.beginTransaction();
                        supportFragmentManager4.replace(ViewIds.lobby_fragment, GameWebviewFragment.newInstance(3, "dc_sportsbook"), "dc_sportsbook");
                        supportFragmentManager4.commit();
                    }
                    // The page index doubles as the tab index, so pages 3 and 1 to 2 light their
                    // matching tabs, while 5 selects nothing because no tab exists at that
                    // position.
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else if (i2 == 5) {
                    showSevenSportsFragment();
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else if (i2 == 1) {
                    showLiveCasinoFragment();
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else if (i2 == 2) {
                    showCasinoFragment();
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else if (i2 == 6) {
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else if (i2 == 4) {
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                } else {
                    selectTab(getIntent().getExtras().getInt("lobby_navigate_to_page"));
                }
            }
        } else if (AIOApplication.bannersResponse != null) {
            DeepLinkRouter.routeCallToAction(WDLobbyActivity.class.getName(), AIOApplication.bannersResponse, this);
            AIOApplication.bannersResponse = null;
        }
        if (getIntent().hasExtra("intent_from_activiy")) {
            String string2 = getIntent().getExtras().getString("intent_from_activiy");
            // Arriving from phone verification or sign-up sends the user straight on to the
            // deposit screen, with pendingKey set to the deposit label, as the wallet tap does.
            if (string2 != null && (string2.equalsIgnoreCase("com.rendanix.games.VerifyPhoneActivity") || string2.equalsIgnoreCase(SignUpActivity.class.getName()))) {
                AIOApplication.pendingKey = appInfoProvider.getDepositLabel();
                AIOApplication.launchIntent(this.lobbyActivity, new Intent(this.lobbyActivity, DepositActivity.class));
            }
        }
        // The tab strip is hidden while pendingKey equals "Support" (compared case-insensitively)
        // and shown otherwise.
        if (AIOApplication.pendingKey.equalsIgnoreCase("Support")) {
            this.sportsTabs2.setVisibility(View.GONE);
        } else {
            this.sportsTabs2.setVisibility(View.VISIBLE);
        }
        // With sessionCode 0, the home fragment is shown here even if a deep link already showed
        // it, so the home page may be committed twice.
        if (AIOApplication.sessionCode == 0) {
            showHomeFragment();
        }
    }

    /**
     * Sticky subscription on the main thread: when onStart registers, the latest sticky BusEvent
     * is delivered at once, and onStop removes it so that it is not delivered again.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
        String str = busEvent.source;
        String str2 = busEvent.action;
        // A profile refresh happens only when the event's source is the edit-profile activity; the
        // equals call is made on the constant, so a null source simply does not match.
        if ("com.rendanix.games.EditProfileActivity".equals(str) && str2.equalsIgnoreCase("UPDATE_PROFILE_DETAILS")) {
            fetchProfileDetails();
        } else if (str2.equalsIgnoreCase("UPDATE_WALLET_BALANCE_AND_BONUS")) {
            this.cashValueText.setText("" + AIOApplication.getBalanceAmount(this.lobbyActivity));
        }
    }

    /**
     * Handles intents delivered to an already running lobby. setIntent is not called, so
     * getIntent() still returns the intent that created the activity.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "poker" navigation extra is read, but no action follows in either case.
        if (intent.hasExtra("lobby_navigate_to_poker")) {
            String string = intent.getExtras().getString("lobby_navigate_to_poker");
            if (string != null && string.equalsIgnoreCase("poker")) {
            }
        } else if (intent.hasExtra("is_coming_from_deeplinking") && intent.hasExtra("lobby_navigate_to_page")) {
            selectTab(intent.getExtras().getInt("lobby_navigate_to_page"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The balance is read again each time the lobby returns to the foreground, so amounts
        // changed on other screens show up; the empty-string concatenation turns the returned
        // value into text.
        this.cashValueText.setText("" + AIOApplication.getBalanceAmount(this.lobbyActivity));
        String className = getClass().getName();
        int indexOf = className.indexOf("com.rendanix.games.");
        // The prefix "com.rendanix.games." is 19 characters long, so for this class the key
        // becomes the simple name "WDLobbyActivity".
        AIOApplication.pendingKey = getSidebarTitle(className.substring(indexOf + 19));
    }

    /**
     * Registration happens in onStart and unregistration in onStop, so events are received only
     * while the lobby is visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        KeyProvider keyProvider = EdgeTreatmentBase.getKeyProvider();
        LinkedHashMap registry = CommonConstants.registry;
        HpkeAeadParams params = ParamsHolder.params;
        he_2.p(null, new CryptoRunner(keyProvider, 0), 7);
        KeyProvider keyProvider2 = EdgeTreatmentBase.getKeyProvider();
        he_2.p(null, new CryptoRunner(keyProvider2, 2), 7);
        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception; a repeated start is only logged.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            Logger2.log("com.rendanix.games.WDLobbyActivity", "EventBus is registered");
        }
    }

    /**
     * Clears the sticky BusEvent before unregistering, so the same event is not delivered again at
     * the next onStart.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Only the most recent sticky BusEvent is removed, and only if one exists.
        BusEvent busEvent = EventBus.getDefault().getStickyEvent(BusEvent.class);
        if (busEvent != null) {
            EventBus.getDefault().removeStickyEvent(busEvent);
        }
        // The check mirrors onStart, so a stop without a matching registration only logs a message
        // instead of failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        } else {
            Logger2.log("com.rendanix.games.WDLobbyActivity", "EventBus is not registered");
        }
    }
}
