/*
 * Builds the app's main screen: a side drawer menu, a bottom tab bar and a top bar with balance
 * and wallet controls, and routes menu picks to other screens. onCreate inflates the layout, wires
 * click listeners that each carry a numeric MainMenuClickListener code, fills drawerItems and
 * footerItems for a MultiTypeAdapter and adds five tabs whose icons come from tabIcon. Drawer taps
 * reach onNavigationItemClick, which matches the tapped title against the same labelProvider
 * strings used to build the list and then starts an activity, sets AIOApplication.selectedTabIndex
 * and opens the lobby, or shows the logout popup. getSidebarTitle maps a screen's class name back
 * to one of those labels, and onResume publishes it as AIOApplication.pendingKey. Between onStart
 * and onStop the activity is on the EventBus and refreshes the balance when a sticky wallet event
 * arrives.
 */
package com.rendanix.games;

import app.adapter.MultiTypeAdapter;
import app.adapter.ConfigSource;
import app.callbacks.ActivityApiCallback;
import app.callbacks.BooleanConstants;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.GameResponseCallback;
import app.callbacks.KeyEventAdapter;
import app.callbacks.LayoutIds;
import app.callbacks.MainMenuClickListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.startup.AppInfoProvider;
import app.repository.ApiRepository;
import app.events.BusEvent;
import logging.Logger2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanix.games.model.MPokerBuyinRequestData;
import com.rendanix.games.model.NavigationItemModel;
import com.rendanix.games.util.AIOApplication;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AIOActivity implements ConfigSource, View.OnClickListener {

    /**
     * Self-reference used as the Context for intents, resources and AIOApplication calls; it is
     * null until onCreate assigns it, so openLobby, requestGameBuyin and the click handlers only
     * work after onCreate.
     */
    public MainActivity mainActivity;
    public DrawerLayout drawerLayout;
    public RecyclerView navigationRecycler;
    public MultiTypeAdapter sidebarAdapter;
    /**
     * Source of the localized menu labels; onNavigationItemClick compares tapped titles against
     * these same strings, so menu entries and click routing stay matched only while both read
     * their text from here.
     */
    public AppInfoProvider labelProvider;
    public TabLayout sportsTabs;
    /**
     * cashValue is refreshed in onResume, and okText, confirmLabel and confirmMessage are filled
     * in by the logout branch of onNavigationItemClick before exitPopup is shown.
     */
    public TextView cashValue, logoutText, appVersionView, confirmLabel, confirmMessage, cancelText, okText, balanceLabel;
    public ImageView addBackground, closeButton, rummyLabel, logoImage, aioIcon;
    public ConstraintLayout walletLayout;
    /**
     * Main drawer entries in on-screen order, appended once in onCreate; the titles double as
     * routing keys for onNavigationItemClick.
     */
    public final ArrayList<NavigationItemModel> drawerItems = new ArrayList<>();
    /**
     * Footer entries, passed to MultiTypeAdapter as its second list after drawerItems.
     */
    public final ArrayList<NavigationItemModel> footerItems = new ArrayList<>();
    public static final int defaultTabIndex = 0;
    /**
     * Confirmation popup; the logout menu branch makes it visible, and its cancel and OK buttons
     * carry listener codes 8 and 0 set in onCreate.
     */
    public View exitPopup;

    public MainActivity() {
        new ArrayList<>();
    }

    /**
     * Starts WDLobbyActivity on page index, marked as a deep link; CLEAR_TOP with NEW_TASK brings
     * back an existing lobby in the task and finishes any activities above it. It builds the same
     * intent as the lobby branches of onNavigationItemClick but, unlike them, leaves
     * AIOApplication.selectedTabIndex unchanged. It reads activity.mainActivity, so the activity
     * must be past onCreate.
     */
    public static void openLobby(MainActivity activity, int index) {
        Intent intent = new Intent(activity.mainActivity, WDLobbyActivity.class);
        intent.putExtra("lobby_navigate_to_page", index);
        intent.putExtra("is_coming_from_deeplinking", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        AIOApplication.launchActivity(activity.mainActivity, intent);
    }

    /**
     * Returns the selected or unselected drawable for a tab position; indexes 0 to 6 have entries
     * and any other value falls back to the logo drawable. Example: tabIcon(3, false) returns
     * tab_esports_icon, while tabIcon(3, true) returns tab_esports_icon_selected. onCreate calls
     * it with indexes 0 to 4 and active false.
     */
    public static int tabIcon(int index, boolean active) {
        switch (index) {
            case 0:
                return active ? DrawableIds.footer_home_icon : DrawableIds.unselect_footer_home_icon;
            case 1:
                return active ? DrawableIds.footer_tab_live_casino_icon : DrawableIds.unselect_tab_live_casino_icon;
            case 2:
                return active ? DrawableIds.footer_tab_casino_icon : DrawableIds.unselect_tab_casino_icon;
            case 3:
                return active ? DrawableIds.tab_esports_icon_selected : DrawableIds.tab_esports_icon;
            case 4:
                return active ? DrawableIds.footer_promotions_icon : DrawableIds.unselect_promotions_icon;
            case 5:
                return active ? DrawableIds.footer_tab_sports_icon_jk : DrawableIds.tab_sports_icon_jk;
            case 6:
                return active ? DrawableRes.roulette_tab_icon : DrawableRes.roulette_tab_icon;
        }
        return DrawableRes.rendanix_logo;
    }

    /**
     * Maps a simple class name, compared case-insensitively, to the sidebar label of that screen.
     * Two cases depend on static selection state rather than the name alone: the deposit/withdraw
     * screen reads DepositWithdrawFragmentActivity.selectedPage, and the lobby and this activity
     * read AIOApplication.selectedTabIndex. Unknown names, and pages or tabs outside the listed
     * values, fall through to "". Example: "WDLobbyActivity" with selectedTabIndex 2 returns the
     * casino label. screenName must not be null, since the first check calls a method on it.
     */
    public final String getSidebarTitle(String screenName) {
        if (screenName.equalsIgnoreCase("AccountActivity")) {
            return labelProvider.getBalanceLabel();
        }
        if (screenName.equalsIgnoreCase("DepositActivity")) {
            return labelProvider.getDepositLabel();
        }
        if (screenName.equalsIgnoreCase("DepositWithdrawFragmentActivity")) {
            // Page 0 gives the deposit label and page 1 the withdraw label; any other page leaves
            // the if-chain and returns "".
            int page = DepositWithdrawFragmentActivity.selectedPage;
            if (page == 0) return labelProvider.getDepositLabel();
            if (page == 1) return labelProvider.getWithdrawLabel();
        } else if (screenName.equalsIgnoreCase("WithdrawCashActivity")) {
            return labelProvider.getWithdrawLabel();
        } else if (screenName.equalsIgnoreCase("PaymentHistoryActivity")) {
            return labelProvider.getPaymentHistoryLabel();
        } else if (screenName.equalsIgnoreCase("GameHistoryActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_game_history);
        } else if (screenName.equalsIgnoreCase("BonusHistoryActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_bonus);
        } else if (screenName.equalsIgnoreCase("EditProfileActivity")) {
            return labelProvider.getProfileLabel();
        } else if (screenName.equalsIgnoreCase("KycActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_verification);
        } else if (screenName.equalsIgnoreCase("DecimalSportsbookActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_decimal_sportsbook);
        } else if (screenName.equalsIgnoreCase("PromotionsActivity")) {
            return labelProvider.getPromotionLabel();
        } else if (screenName.equalsIgnoreCase("FifaWorldCupActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_dc_sportsbook_fifa);
        } else if (screenName.equalsIgnoreCase("WDLobbyActivity") || screenName.equalsIgnoreCase("MainActivity")) {
            // Uses the numbering onNavigationItemClick stores: 0 home, 1 live casino, 2 casino, 3
            // sportsbook, 4 promotions, 5 sports exchange; 6 or higher returns "".
            int tab = AIOApplication.selectedTabIndex;
            if (tab == 0) return labelProvider.getHomeLabel();
            if (tab == 1) return labelProvider.getLiveCasinoLabel();
            if (tab == 2) return labelProvider.getCasinoLabel();
            if (tab == 3) return labelProvider.getSportsbookLabel();
            if (tab == 4) return labelProvider.getPromotionLabel();
            if (tab == 5) return labelProvider.context.getString(StringResourceIds.sidebar_sportsexchange);
        } else if (screenName.equalsIgnoreCase("FAQActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_faq);
        } else if (screenName.equalsIgnoreCase("AutomatedLeaderboardActivity")) {
            return labelProvider.context.getString(StringResourceIds.sidebar_leaderboard);
        }
        return "";
    }

    /**
     * Shows the loader, then posts the buy-in for gameCode and amount with the API key from
     * resources and the stored login token. enqueue returns at once, and the reply is handled on
     * the callback with the game code and callback code 2.
     */
    public final void requestGameBuyin(String gameCode, String amount) {
        showLoading(getString(StringResourceIds.loading_game_details));
        ApiRepository repository = this.apiRepository;
        String serverApiKey = getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(this.mainActivity);
        MPokerBuyinRequestData requestData = new MPokerBuyinRequestData(gameCode, amount);
        repository.apiService.sendMPokerRequestData(serverApiKey, authToken, requestData)
                .enqueue(new GameResponseCallback(this, this.mainActivity, gameCode, 2));
    }

    /**
     * Puts layoutId into the placeholder stub. A ViewStub inflates only once and then leaves the
     * view tree, so a second call finds no stub and fails; call it at most once per activity.
     */
    public final void inflateStub(int layoutId) {
        ViewStub stub = (ViewStub) findViewById(ViewIds.layout_stub);
        stub.setLayoutResource(layoutId);
        stub.inflate();
    }

    /**
     * Points the drawer, menu list, tab bar and balance fields at the views now on screen and
     * starts with both drawers closed. Screens that replace or extend the main layout after
     * onCreate call it once their own layout is in place.
     */
    public static void setupMainDrawer(MainActivity activity) {
        activity.drawerLayout = (DrawerLayout) activity.findViewById(ViewIds.my_drawer_layout);
        activity.navigationRecycler = (RecyclerView) activity.findViewById(ViewIds.navigation_rv);
        activity.sportsTabs = (TabLayout) activity.findViewById(ViewIds.main_sports_sliding_tabs);
        activity.cashValue = (TextView) activity.findViewById(ViewIds.txt_cash_value);
        // Layouts without this drawer id leave drawerLayout null, and the close is skipped instead
        // of throwing.
        if (activity.drawerLayout != null) {
            activity.drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onNavigationItemClick(NavigationItemModel item) {
        drawerLayout.closeDrawers();
        Intent intent;
        // Example: tapping the home entry sets selectedTabIndex to 0 and opens lobby page 0. Lobby
        // page numbers follow the tab order, not the drawer order: sportsbook is second in the
        // drawer but page 3.
        if (item.getTitle().equalsIgnoreCase(labelProvider.getHomeLabel())) {
            AIOApplication.selectedTabIndex = 0;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 0);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getCasinoLabel())) {
            AIOApplication.selectedTabIndex = 2;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 2);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getLiveCasinoLabel())) {
            AIOApplication.selectedTabIndex = 1;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 1);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getPromotionLabel())) {
            AIOApplication.selectedTabIndex = 4;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 4);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_sportsexchange))) {
            AIOApplication.selectedTabIndex = 5;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 5);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getSportsbookLabel())) {
            AIOApplication.selectedTabIndex = 3;
            intent = new Intent(mainActivity, WDLobbyActivity.class);
            intent.putExtra("lobby_navigate_to_page", 3);
            intent.putExtra("is_coming_from_deeplinking", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_decimal_sportsbook))) {
            // Only this non-lobby entry reuses the CLEAR_TOP with NEW_TASK flags; the following
            // entries launch with default flags.
            intent = new Intent(mainActivity, DecimalSportsbookActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_dc_sportsbook_fifa))) {
            intent = new Intent(mainActivity, FifaWorldCupActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_leaderboard))) {
            intent = new Intent(mainActivity, AutomatedLeaderboardActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_game_history))) {
            intent = new Intent(mainActivity, GameHistoryActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_support))) {
            intent = new Intent(mainActivity, JSWebViewActivity.class);
            intent.putExtra("support", "support");
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_logout))) {
            // The logout entry does not log out here; it fills in the popup text and shows
            // exitPopup, and the action is left to the okText listener set in onCreate.
            okText.setText(mainActivity.getResources().getString(StringResourceIds.txt_logout));
            confirmLabel.setText("Confirm Logout");
            confirmMessage.setText("Do you really want to logout?");
            exitPopup.setVisibility(View.VISIBLE);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_contact_us))) {
            intent = new Intent(mainActivity, ContactWDActivity.class);
            intent.putExtra("mobilenumber", AIOApplication.getPhoneNumber(mainActivity));
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_privacy_policy))) {
            intent = new Intent(mainActivity, PrivacyPolicyActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.responsible_gaming))) {
            // Responsible gaming reuses the UsesAndTerms screen, and the page type extra chooses
            // which content it loads.
            AIOApplication.launchActivity(mainActivity, new Intent(mainActivity, UsesAndTerms.class).putExtra("args_page_type", "responsible-gaming"));
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_terms_service))) {
            intent = new Intent(mainActivity, TermsAndConditionsActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_bonus))) {
            intent = new Intent(mainActivity, BonusHistoryActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getProfileLabel())) {
            intent = new Intent(mainActivity, EditProfileActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getBalanceLabel())) {
            intent = new Intent(mainActivity, AccountActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_verification))) {
            intent = new Intent(mainActivity, KycActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getWithdrawLabel())) {
            intent = new Intent(mainActivity, WithdrawCashActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getDepositLabel())) {
            intent = new Intent(mainActivity, DepositActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_faq))) {
            intent = new Intent(mainActivity, FAQActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getTermsLabel())) {
            // The usage-terms entry launches no activity; it opens another drawer on the same
            // DrawerLayout, at the edge given by the gravity value passed.
            drawerLayout.openDrawer(8388613);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.getPaymentHistoryLabel())) {
            intent = new Intent(mainActivity, PaymentHistoryActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_change_pwd))) {
            intent = new Intent(mainActivity, ChangePasswordActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.sidebar_scratch_cards))) {
            intent = new Intent(mainActivity, ScratchCardsActivity.class);
            // Started with startActivity directly, not through AIOApplication.launchActivity like
            // the other entries.
            startActivity(intent);
        } else if (item.getTitle().equalsIgnoreCase(labelProvider.context.getString(StringResourceIds.play_bonus))) {
            intent = new Intent(mainActivity, PlayBonusActivity.class);
            AIOApplication.launchActivity(mainActivity, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainActivity must be set before anything below that takes it, starting with
        // AppInfoProvider.
        mainActivity = this;
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(LayoutIds.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Created before the menu and tabs are built, because every label below comes from it.
        labelProvider = new AppInfoProvider(mainActivity);
        setupLanguageSpinner(this.mainActivity);

        exitPopup = findViewById(ViewIds.exit_popup);
        cancelText = (TextView) findViewById(ViewIds.txt_cancel);
        okText = (TextView) findViewById(ViewIds.txt_ok);
        confirmLabel = (TextView) findViewById(ViewIds.label_confirm_exit);
        confirmMessage = (TextView) findViewById(ViewIds.label_confirm_exit_msg);
        aioIcon=findViewById(ViewIds.aio_icon);
        addBackground = findViewById(ViewIds.icon_add_bg);
        cashValue = findViewById(ViewIds.txt_cash_value);
        closeButton = findViewById(ViewIds.img_close);
        walletLayout = findViewById(ViewIds.layout_wallet);
        logoutText = findViewById(ViewIds.logout_text);
        rummyLabel = findViewById(ViewIds.label_rummy);
        LinearLayout topbarLl = findViewById(ViewIds.toolbar_headertext_ll);
        AppCompatTextView titleText = findViewById(ViewIds.toolbar_headertext_tv);
        balanceLabel = (TextView) findViewById(ViewIds.label_Balance);
        logoImage = (ImageView) findViewById(ViewIds.label_logo);
        // Clicks on the balance label go to this class's own onClick.
        balanceLabel.setOnClickListener(this);

        // Each MainMenuClickListener gets a distinct integer code that selects its action; across
        // this method codes 0 to 8 are each used once, including code 1 on logoutText further
        // down.
        rummyLabel.setOnClickListener(new MainMenuClickListener(this, 2));
        logoImage.setOnClickListener(new MainMenuClickListener(this, 3));
        walletLayout.setOnClickListener(new MainMenuClickListener(this, 4));
        aioIcon.setOnClickListener(new MainMenuClickListener(this,5));
        closeButton.setOnClickListener(new MainMenuClickListener(this, 6));
        addBackground.setOnClickListener(new MainMenuClickListener(this, 7));
        cancelText.setOnClickListener(new MainMenuClickListener(this, 8));
        okText.setOnClickListener(new MainMenuClickListener(this, 0));
        drawerLayout = (DrawerLayout) findViewById(ViewIds.my_drawer_layout);
        navigationRecycler = (RecyclerView) findViewById(ViewIds.navigation_rv);
        RecyclerView usesTermsRecycler = (RecyclerView) findViewById(ViewIds.uses_terms_rv);
        appVersionView = (TextView) findViewById(ViewIds.app_version);
        LinearLayout navigationLayout = (LinearLayout) findViewById(ViewIds.navigation_layout);
        // The version line is "name(code)", for example versionName "2.3" with versionCode 15
        // gives "2.3(15)", and it is prefixed with "QA " when the BooleanConstants.FALSE flag is
        // set. If the package lookup fails, the version view is hidden.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String versionLabel = BooleanConstants.FALSE ? "QA " + versionName + "(" + versionCode + ")" : versionName + "(" + versionCode + ")";
            appVersionView.setText(this.mainActivity.getResources().getString(StringResourceIds.version, versionLabel));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appVersionView.setVisibility(View.GONE);
        }

        logoutText.setOnClickListener(new MainMenuClickListener(this, 1));

        // The order of these adds is the order shown in the drawer; each title must match a branch
        // in onNavigationItemClick, or tapping it only closes the drawer.
        drawerItems.add(new NavigationItemModel(DrawableIds.home_sidebar_icon, labelProvider.getHomeLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.sidebar_sportes_icon, labelProvider.getSportsbookLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.sidebar_casino_icon, labelProvider.getCasinoLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.tab_live_casino_icon, labelProvider.getLiveCasinoLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.promotions_icon, labelProvider.getPromotionLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.leaderboard_icon, labelProvider.context.getString(StringResourceIds.sidebar_leaderboard)));
        drawerItems.add(new NavigationItemModel(DrawableIds.wallet_sidebar_icon, labelProvider.getBalanceLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.deposit_sidebar_icon, labelProvider.getDepositLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.withdrawal_sidebar_icon, labelProvider.getWithdrawLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.payment_history_sidebar_icon, labelProvider.getPaymentHistoryLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.game_history_sidebar_icon, labelProvider.context.getString(StringResourceIds.sidebar_game_history)));
        drawerItems.add(new NavigationItemModel(DrawableIds.bonus_history_sidebar_icon, labelProvider.context.getString(StringResourceIds.sidebar_bonus)));
        drawerItems.add(new NavigationItemModel(DrawableIds.bonus_history_sidebar_icon, labelProvider.context.getString(StringResourceIds.play_bonus)));
        drawerItems.add(new NavigationItemModel(DrawableIds.userprofile, labelProvider.getProfileLabel()));
        drawerItems.add(new NavigationItemModel(DrawableIds.changepassword_sidebar_icon, labelProvider.context.getString(StringResourceIds.sidebar_change_pwd)));
        drawerItems.add(new NavigationItemModel(DrawableIds.faqs_icon_sidebar, labelProvider.context.getString(StringResourceIds.sidebar_faq)));
        drawerItems.add(new NavigationItemModel(DrawableIds.usage_terms_sidebar_icon, labelProvider.getTermsLabel()));
        footerItems.add(new NavigationItemModel(DrawableIds.privacy_police_sidebar_icon, labelProvider.context.getString(StringResourceIds.sidebar_privacy_policy)));
        footerItems.add(new NavigationItemModel(DrawableIds.responsible_gaming_icon, labelProvider.context.getString(StringResourceIds.responsible_gaming)));
        // The adapter gets both lists, and notifyDataSetChanged draws the items that were added
        // before it was attached.
        sidebarAdapter = new MultiTypeAdapter(mainActivity, drawerItems, footerItems);
        navigationRecycler.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        navigationRecycler.setAdapter(sidebarAdapter);
        sidebarAdapter.notifyDataSetChanged();

        // Tabs are added in positions 0 to 4, the same indexes tabIcon and the selectedTabIndex
        // numbering use; all start with their unselected icons, and selection changes go to
        // KeyEventAdapter with code 1.
        sportsTabs = (TabLayout) findViewById(ViewIds.main_sports_sliding_tabs);
        TabLayout.Tab homeTab = sportsTabs.newTab();
        homeTab.setText(labelProvider.getHomeLabel());
        homeTab.setIcon(tabIcon(0, false));
        sportsTabs.addTab(homeTab);
        TabLayout.Tab liveCasinoTab = sportsTabs.newTab();
        liveCasinoTab.setText(labelProvider.getLiveCasinoLabel());
        liveCasinoTab.setIcon(tabIcon(1, false));
        sportsTabs.addTab(liveCasinoTab);
        TabLayout.Tab casinoTab = sportsTabs.newTab();
        casinoTab.setText(labelProvider.getCasinoLabel());
        casinoTab.setIcon(tabIcon(2, false));
        sportsTabs.addTab(casinoTab);
        TabLayout.Tab sportsbookTab = sportsTabs.newTab();
        sportsbookTab.setText(labelProvider.getSportsbookLabel());
        sportsbookTab.setIcon(tabIcon(3, false));
        sportsTabs.addTab(sportsbookTab);
        TabLayout.Tab promotionsTab = sportsTabs.newTab();
        promotionsTab.setText(labelProvider.getPromotionLabel());
        promotionsTab.setIcon(tabIcon(4, false));
        sportsTabs.addTab(promotionsTab);
        // With a transparent indicator and white text for both states, the text looks the same
        // whether a tab is selected or not, so only the icon can mark the selection.
        sportsTabs.setSelectedTabIndicatorColor(this.mainActivity.getResources().getColor(ColorIds.transparent));
        sportsTabs.setTabTextColors(this.mainActivity.getResources().getColor(ColorIds.white), this.mainActivity.getResources().getColor(ColorIds.white));
        sportsTabs.addOnTabSelectedListener(new KeyEventAdapter(this, 1));
    }

    /**
     * Because the subscription is sticky, a matching event posted before registration in onStart
     * is still delivered once registration happens; delivery is on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        String eventType = event.action;
        // Only the wallet update action triggers a request; it fetches the balance and hands the
        // reply to ActivityApiCallback with code 6. Other actions are ignored.
        if (eventType.equalsIgnoreCase("UPDATE_WALLET_BALANCE_AND_BONUS")) {
            ApiRepository repository = this.apiRepository;
            String serverApiKey = this.getResources().getString(StringResourceIds.aoi_server_api_key);
            String authToken = AIOApplication.getLoginAuthToken(this.mainActivity);
            repository.apiService.getRummyBalance(serverApiKey, authToken)
                    .enqueue(new ActivityApiCallback(this, this.mainActivity, 6));
        }
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Only logs the destroy before normal teardown; the EventBus registration is already
        // released in onStop.
        Logger2.log("Pusher", "Destroyed");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a balance stored while another screen was in front shows
        // on return; the empty-string concatenation turns the value into text.
        cashValue.setText("" + AIOApplication.getBalanceAmount(this.mainActivity));
        String cleanName = getClass().getName();
        // Example: "com.rendanix.games.MainActivity" becomes "MainActivity"; 19 is the length of
        // the prefix, dot included.
        int prefixIndex = cleanName.indexOf("com.rendanix.games.");
        // Strip the package prefix to get the simple class name
        cleanName = cleanName.substring(prefixIndex + 19);
        // pendingKey becomes this screen's sidebar label, or "" when getSidebarTitle finds no
        // match.
        String pageTitle = getSidebarTitle(cleanName);
        AIOApplication.pendingKey = pageTitle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so it registers only when not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            Logger2.log("com.rendanix.games.MainActivity", "EventBus is registered");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the sticky BusEvent so it is not delivered again on the next onStart; this
        // removes whatever BusEvent is sticky, whatever its action, so other subscribers that
        // register later will not receive it either.
        BusEvent stickyEvent = EventBus.getDefault().getStickyEvent(BusEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        // Unregisters to match the registration in onStart, so no events reach the activity while
        // it is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        } else {
            Logger2.log("com.rendanix.games.MainActivity", "EventBus is not registered");
        }
    }

}
