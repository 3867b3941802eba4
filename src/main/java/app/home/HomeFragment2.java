/*
 * Builds a scrolling home-style page for one page type and fills it from the API. onCreate takes
 * the host listener, the ApiRepository and the page_type argument, and onCreateView binds views
 * and listeners, then starts loadGamePages and an event ticker request. loadGamePages either hands
 * the game pages cached in AIOApplication.eventList to populateHome or requests them. populateHome
 * fills the fixed promise, we-accept, safe-and-secure and how-it-works sections, finds the page id
 * whose name matches pageType, and requests that page's banners and categories. Several item lists
 * are given to adapters first and filled afterwards, so they are cleared and refilled in place.
 */
package app.home;

import app.adapter.GameListAdapter;
import app.adapter.HowItWorksPagerAdapter;
import app.adapter.MediaPagerAdapter;
import app.adapter.MultiViewAdapter;
import app.callbacks.DrawableIds;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.DrawableRes;
import app.callbacks.StringResourceIds;
import app.callbacks.ColorIds;
import app.main.ScrollChangeListener;
import app.startup.KeyStrings;
import app.dispatch.ActionRunnable;
import app.repository.ApiRepository;
import androidx.core.content.ContextCompat;
import app.listener.HomeListener;
import app.util.delegate.TypedDelegate;
import tracking.EventTracker;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rendanix.games.model.GamePagesList;
import com.rendanix.games.model.HowItWorksData;
import com.rendanix.games.model.PromiseSliderList;
import com.rendanix.games.model.SafeSecureListData;
import com.rendanix.games.model.WeAcceptListData;
import com.rendanix.games.util.AIOApplication;
import com.rendanix.games.util.AutoScrollViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.MultiRoleCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.Call;

/**
 * The host activity must implement HomeListener, and its application must be an AIOApplication, or
 * onCreate throws ClassCastException.
 */
public class HomeFragment2 extends androidx.fragment.app.Fragment {
    public HomeListener host;
    public ApiRepository apiService;
    public ShimmerFrameLayout shimmerFrame;


    public View rootView;
    public final ArrayList gameCategoryList = new ArrayList<>();
    public TextView loadingBannerLabel;

    public View bannersArea;

    //slider
    public Context context;
    public AutoScrollViewPager bannerSlider;
    public LinearLayout pagerDots;
    public MultiViewAdapter sliderAdapter;


    public RecyclerView categoryList;
    public GameListAdapter categoryAdapter;
    /**
     * Only checked for emptiness in populateHome: while it is empty a category request is sent,
     * and otherwise the existing category adapter is just refreshed.
     */
    public final ArrayList CategoryItems = new ArrayList<>();
    /**
     * The same list object is given to categoryAdapter, so it has to be changed in place rather
     * than replaced for the adapter to see new rows.
     */
    public final ArrayList categoryData = new ArrayList<>();
    // Event ticker rows, filled by OddsCallback mode 2.
    public final ArrayList cachedItems = new ArrayList<>();

    //Promise slider
    public LinearLayout promiseDots;
    public RecyclerView promiseSlider;
    /**
     * Shared with promiseAdapter; populateHome clears it and adds three entries after the adapter
     * is already attached.
     */
    public final ArrayList promiseSliderItems = new ArrayList<>();
    public final ArrayList howItWorksItems = new ArrayList<>();
    public ViewPager howItWorksPager;
    public MultiViewAdapter promiseAdapter;

    public NestedScrollView mainScrollView;
    public LinearLayout howItWorksDots;
    public ImageView twitterIcon, instagramIcon, telegramIcon;

    //WE ACCEPT
    public GameListAdapter weAcceptAdapter;
    public RecyclerView weAcceptSlider;
    public final ArrayList weAcceptItems = new ArrayList<>();

    //Safe and Secure
    public GameListAdapter safeSecureAdapter;
    public RecyclerView safeSecureSlider;
    public final ArrayList safeSecureItems = new ArrayList<>();

    //Sport
    public LinearLayout searchLayout;
    public MediaPagerAdapter bannerAdapter;
    public WebView betbyWebView;
    public Button sportsExchangeButton, goButton;

    public ConstraintLayout shimmerLayout, layoutOne;
    public RecyclerView eventTickerList;
    /**
     * Defaults to home when the fragment has no arguments; it is compared case-insensitively with
     * the page names in gamePages to pick the page id.
     */
    public String pageType = "home";
    public List gamePages = new ArrayList<>();
    /**
     * Static, so every instance shares it; populateHome overwrites it with the resolved page id,
     * or with 0 when no page name matches.
     */
    public static int currentPageId;
    public FloatingActionButton supportButton;
    public ConstraintLayout newSportsLayout;
    public LinearLayout tabLayout;
    public ConstraintLayout hardcodedLayouts;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Stored for the lifetime of the fragment; the cast fails at once if the activity does not
        // implement HomeListener.
        host = (HomeListener) context;
        AIOApplication app = (AIOApplication) getActivity().getApplication();
        apiService = app.component.getApiRepository();

        if (getArguments() != null) {
            getArguments().getInt("page");
            // Bundle.getString returns null when the key is absent, so arguments without page_type
            // leave pageType null and the later equalsIgnoreCase calls would throw.
            pageType = getArguments().getString("page_type");

        }

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.activity_home, container, false);

        hardcodedLayouts = (ConstraintLayout) rootView.findViewById(ViewIds.homepage_hodCoded_layouts);
        // The fixed sections start hidden; in the shown code only GONE is ever set on them.
        hardcodedLayouts.setVisibility(View.GONE);

        LinearLayout sportsLayout = (LinearLayout) rootView.findViewById(ViewIds.sports_layout);
        Button sportsBookButton = (Button) rootView.findViewById(ViewIds.sportsbook_btn);

        sportsExchangeButton = (Button) rootView.findViewById(ViewIds.sportsexchange_btn);
        newSportsLayout = (ConstraintLayout) rootView.findViewById(ViewIds.new_sports_layout);
        supportButton = (FloatingActionButton) rootView.findViewById(ViewIds.support);
        tabLayout = (LinearLayout) rootView.findViewById(ViewIds.tab_layout);

        goButton = (Button) rootView.findViewById(ViewIds.btn_go);
        newSportsLayout.setVisibility(View.GONE);
        String go = context.getString(StringResourceIds.see_all);
        // Html.fromHtml lets the see_all string resource carry inline markup, which a plain
        // setText would show literally.
        Spanned sports = Html.fromHtml(go);
        goButton.setText(sports);

        // The integer selects which action the shared NavClickListener performs; modes 0 to 2 are
        // given to the social icons in populateHome.
        sportsExchangeButton.setOnClickListener(new NavClickListener(this, 3));
        goButton.setOnClickListener(new NavClickListener(this, 4)); // ('Go' Button)
        supportButton.setOnClickListener(new NavClickListener(this, 5));

        eventTickerList = (RecyclerView) rootView.findViewById(ViewIds.event_ticker_rv);

        shimmerFrame = (ShimmerFrameLayout) rootView.findViewById(ViewIds.home_spinner_banner);
        Dialog popDialog = new Dialog((getContext()));
        loadingBannerLabel = (TextView) rootView.findViewById(ViewIds.home_lbl_loadingbanner);
        bannersArea = rootView.findViewById(ViewIds.home_banners_area_view);
        shimmerLayout = (ConstraintLayout) rootView.findViewById(ViewIds.shimmer_animation);
        layoutOne = (ConstraintLayout) rootView.findViewById(ViewIds.layout_one);
        searchLayout = (LinearLayout) rootView.findViewById(ViewIds.search_layout);
        betbyWebView = (WebView) rootView.findViewById(ViewIds.betby_webview);

        // Only the home page type hides the search and tab rows and loads the embedded sportsbook
        // URL; other page types keep both rows visible.
        if (pageType.equalsIgnoreCase("home")) {
            searchLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            getBetbyWebsite();
        }

        // The adapter is created with the still-empty categoryData, which is filled later by the
        // category response.
        categoryAdapter = new GameListAdapter(context, categoryData, pageType);
        categoryList = (RecyclerView) rootView.findViewById(ViewIds.category_list_rv);
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        categoryList.setAdapter(categoryAdapter);


        mainScrollView = rootView.findViewById(ViewIds.layout_main_home_fragment);
        mainScrollView.setOnTouchListener(new androidx.appcompat.widget.KeyboardHidingTouchListener(this, 6));

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // callback here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mainScrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 2));
        }

        bannerSlider = (AutoScrollViewPager) rootView.findViewById(ViewIds.slider);
        pagerDots = (LinearLayout) rootView.findViewById(ViewIds.pager_dots);
        // Turning off clipping to padding lets neighbouring banner pages show inside the slider's
        // padding.
        bannerSlider.setClipToPadding(false);

        bannerSlider.addOnPageChangeListener(new IndexListener(this, 1));

        SwipeRefreshLayout swipeToGetMoreData = (SwipeRefreshLayout) rootView.findViewById(ViewIds.swipe_to_get_more_data);
        swipeToGetMoreData.setOnRefreshListener(new MultiRoleCallback(this, swipeToGetMoreData, 16));

        // Runs after every view used by populateHome has been looked up, because loadGamePages can
        // call populateHome straight away when pages are cached.
        loadGamePages();

        String page_type = pageType;
        // The ticker request takes a hyphenated form of this one page type, so live_casino is sent
        // as live-casino, while other values pass through unchanged.
        if (Objects.equals(pageType, "live_casino")) {
            page_type = "live-casino";
        }
        // Sent on every onCreateView regardless of network state; its response is handled by
        // OddsCallback in mode 2.
        apiService.apiService.getEventTickerText(getResources().getString(StringResourceIds.aoi_server_api_key),
                AIOApplication.getLoginAuthToken(context), page_type).enqueue(new OddsCallback(this, context, 2));

        return rootView;
    }

    /**
     * Requests the sportsbook game URL for the embedded WebView, passing the API key, the login
     * token and the app language twice; it is called only for the home page type.
     */
    private void getBetbyWebsite() {
        String apiKey = context.getResources().getString(StringResourceIds.aoi_server_api_key);
        String token = AIOApplication.getLoginAuthToken(context);
        String language = AIOApplication.getAppLanguage(context);
        // the operator-specific request is used whenever an operator is set
        Call betbyCall = !"odds88".equals("")
                ? apiService.apiService.getRwitcGameUrl(apiKey, token, "odds88", "odds88", language, language)
                : apiService.apiService.getRwitcGameUrl(apiKey, token, "odds88");
        // The response is handled by OddsCallback in mode 3.
        betbyCall.enqueue(new OddsCallback(this, context, 3));
    }

    /**
     * Marks the dot at index as selected and every other child as unselected. With three dots and
     * index 1, dot 1 gets the selected drawable and dots 0 and 2 the unselected one, while an
     * index outside 0 to count-1 leaves every dot unselected. Every child must be an ImageView.
     */
    public final void updateSliderDots(int index) {
        int count = pagerDots.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView temp = (ImageView) pagerDots.getChildAt(i);
            if (i == index) {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.selected_carousel_page_indicator));
            } else {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.unselector_carousel_page_indicator));
            }
        }
    }

    /**
     * Same scheme as updateSliderDots; promiseDots is assigned only in populateHome, so calling
     * this earlier throws NullPointerException.
     */
    public final void updatePromiseDots(int index) {
        int count = promiseDots.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView temp = (ImageView) promiseDots.getChildAt(i);
            if (i == index) {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.selected_carousel_page_indicator));
            } else {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.unselector_carousel_page_indicator));
            }
        }
    }

    /**
     * Same scheme as updateSliderDots; howItWorksDots is assigned only in populateHome, so it must
     * run first.
     */
    public final void updateHowItWorksDots(int index) {
        int count = this.howItWorksDots.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView temp = (ImageView) this.howItWorksDots.getChildAt(i);
            if (i == index) {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.selected_carousel_page_indicator));
            } else {
                temp.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.unselector_carousel_page_indicator));
            }
        }
    }

    /**
     * Needs rootView from onCreateView, because every section view is looked up here. The passed
     * list replaces gamePages and is read to resolve the page id.
     */
    public final void populateHome(List gamePages) {

        this.gamePages = gamePages;

        // Bound to promiseSliderItems before the list is filled further down.
        promiseAdapter = new MultiViewAdapter(context, promiseSliderItems, 8, 0);
        promiseSlider = rootView.findViewById(ViewIds.promise_slider);
        promiseSlider.setBackground(context.getResources().getDrawable(ColorIds.transparent));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        promiseSlider.setLayoutManager(layoutManager);
        promiseSlider.setAdapter(promiseAdapter);

        promiseDots = (LinearLayout) rootView.findViewById(ViewIds.promise_pager_dots);
        howItWorksDots = (LinearLayout) rootView.findViewById(ViewIds.how_it_works_pager_dots);

        // Both adapters receive both lists, and the type string decides which list each one shows.
        weAcceptAdapter = new GameListAdapter(context, weAcceptItems, safeSecureItems, "weAccept");
        weAcceptSlider = rootView.findViewById(ViewIds.we_accept_slider);
        weAcceptSlider.setBackground(context.getResources().getDrawable(ColorIds.weAccept_bg_color));
        RecyclerView.LayoutManager layoutItem2 = new GridLayoutManager(getActivity(), 3);
        weAcceptSlider.setLayoutManager(layoutItem2);
        weAcceptSlider.setAdapter(weAcceptAdapter);

        // Clearing before adding keeps exactly six entries, with ids 1 to 6, when populateHome
        // runs more than once.
        weAcceptItems.clear();
        for (int i = 1; i <= 6; i++) {
            WeAcceptListData listData = new WeAcceptListData(i);
            weAcceptItems.add(listData);
        }

        safeSecureAdapter = new GameListAdapter(context, weAcceptItems, safeSecureItems, "safeSecure");
        safeSecureSlider = rootView.findViewById(ViewIds.safe_secure_slider);
        safeSecureSlider.setBackground(context.getResources().getDrawable(DrawableRes.how_it_works_bg));
        RecyclerView.LayoutManager layoutItem4 = new GridLayoutManager(getActivity(), 3);
        safeSecureSlider.setLayoutManager(layoutItem4);
        safeSecureSlider.setAdapter(safeSecureAdapter);

        // Cleared first so repeated calls keep exactly three entries, with ids 1 to 3.
        safeSecureItems.clear();
        for (int i = 1; i <= 3; i++) {
            SafeSecureListData listData = new SafeSecureListData(i);
            safeSecureItems.add(listData);
        }


        twitterIcon = rootView.findViewById(ViewIds.img_twitter);
        instagramIcon = rootView.findViewById((ViewIds.img_instagram));
        telegramIcon = rootView.findViewById(ViewIds.img_telegram);

        // Modes 0, 1 and 2 of NavClickListener belong to the three social icons.
        twitterIcon.setOnClickListener(new NavClickListener(this, 0));
        instagramIcon.setOnClickListener(new NavClickListener(this, 1));
        telegramIcon.setOnClickListener(new NavClickListener(this, 2));


        // Cleared first so repeated calls keep exactly three promise slides.
        promiseSliderItems.clear();
        PromiseSliderList listData491 = new PromiseSliderList(1, "You are 100 percent safe and secure with us");
        PromiseSliderList listData5 = new PromiseSliderList(2, "We promise fair gaming ecosystem");
        PromiseSliderList listData6 = new PromiseSliderList(3, "We promote responsible gaming");
        promiseSliderItems.add(listData491);
        promiseSliderItems.add(listData5);
        promiseSliderItems.add(listData6);

        howItWorksItems.clear();
        HowItWorksData sliderData1 = new HowItWorksData(1, "Sign Up and Deposit", "Avail 365% Welcome Bonus on Deposits", DrawableRes.how_it_works_slider1);
        HowItWorksData sliderData2 = new HowItWorksData(2, "Win prizes", "Play over 1000 Games & Win Prizes", DrawableRes.how_it_works_slider2);
        HowItWorksData sliderData3 = new HowItWorksData(3, "Safe Withdrawals", "Transfer winnings to bank account", DrawableRes.how_it_works_slider3);
        HowItWorksData sliderData4 = new HowItWorksData(4, "24x7 Support", "Happy playing and keep winning!", DrawableRes.how_it_works_slider4);
        howItWorksItems.add(sliderData1);
        howItWorksItems.add(sliderData2);
        howItWorksItems.add(sliderData3);
        howItWorksItems.add(sliderData4);

        // The pager adapter is configured through its public fields, so context and imageData must
        // be set before setAdapter.
        howItWorksPager = (ViewPager) rootView.findViewById(ViewIds.how_it_works_slider);
        HowItWorksPagerAdapter howItWorksPagerAdapter = new HowItWorksPagerAdapter();
        howItWorksPagerAdapter.context = context;
        howItWorksPagerAdapter.imageData = howItWorksItems;
        howItWorksPager.setAdapter(howItWorksPagerAdapter);

        // Old dots are removed first so a repeated call does not double the indicator row; the
        // number of dots follows the adapter's getCount.
        this.howItWorksDots.removeAllViews();
        int count = this.howItWorksPager.getAdapter().getCount();
        ImageView[] dots = new ImageView[count];
        // The value -2 is LayoutParams.WRAP_CONTENT, and setMargins takes pixels, so each dot gets
        // 8 px on its left and right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMargins(8, 0, 8, 0);
        for (int i = 0; i < count; i++) {
            // The array is freshly allocated, so every slot is null and one dot is created for
            // each page.
            if (dots[i] == null) {
                dots[i] = new ImageView(getActivity().getApplicationContext());
                dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), DrawableIds.unselector_carousel_page_indicator));
                dots[i].setLayoutParams(params);
                this.howItWorksDots.addView(dots[i]);
            }
        }
        // Selects the first dot, matching the pager's starting page 0.
        updateHowItWorksDots(0);
        howItWorksPager.addOnPageChangeListener(new IndexListener(this, 0));

        // The list field is final and initialised, so this block runs on every call and rebuilds
        // one promise dot for each item promiseAdapter reports.
        if (promiseSliderItems != null) {
            promiseDots.removeAllViews();
            count = promiseAdapter.getItemCount();
            dots = new ImageView[count];
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-2, -2);
            params3.setMargins(8, 0, 8, 0);
            for (int i = 0; i < count; i++) {
                if (dots[i] == null) {
                    dots[i] = new ImageView(getActivity().getApplicationContext());
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), DrawableIds.unselector_carousel_page_indicator));
                    dots[i].setLayoutParams(params3);
                    promiseDots.addView(dots[i]);
                }
            }
        }
        updatePromiseDots(0);
        // The scroll listener receives the same LinearLayoutManager the promise slider uses.
        promiseSlider.addOnScrollListener(new FirstVisibleScrollListener(this, layoutManager));

        // Stays 0 when gamePages is empty or no page name matches pageType.
        int current_slider_page_id = 0;
        if (gamePages.size() > 0) {
            hardcodedLayouts.setVisibility(View.GONE);
        }
        if (gamePages.size() > 0) {
            // The last page whose name equals pageType case-insensitively wins. For pages [home id
            // 1, casino id 2] and pageType casino, the id becomes 2, and currentPageId ends with
            // the same value.
            for (int i = 0; i < gamePages.size(); i++) {
                GamePagesList gp = (GamePagesList) gamePages.get(i);
                if (pageType.equalsIgnoreCase(gp.getPageName())) {
                    current_slider_page_id = gp.getPageId();
                }
                currentPageId = current_slider_page_id;
            }
        }

        // The shimmer stays visible while the banner request is in flight, and TypedDelegate in
        // mode 19 receives the result.
        if (AIOApplication.isNetworkConnected(context)) {
            shimmerFrame.setVisibility(View.VISIBLE);
            apiService.apiService.getBannersByPageId(context.getResources().getString(StringResourceIds.aoi_server_api_key),
                    AIOApplication.getLoginAuthToken(context), String.valueOf(current_slider_page_id)).
                    enqueue(new TypedDelegate(this, 19));
        } else {
            // Without a connection no banner request is made; the error label replaces the banner
            // area and a no-internet toast is shown.
            showBannerError();
            AIOApplication.showToastWithDuration(context, context.getResources().getString(StringResourceIds.no_internet_err), true);
        }


        // Categories are requested only while CategoryItems is empty, and the content area stays
        // invisible behind the shimmer until showContent runs.
        if (CategoryItems.size() == 0) {
            shimmerLayout.setVisibility(View.VISIBLE);
            layoutOne.setVisibility(View.INVISIBLE);
            hardcodedLayouts.setVisibility(View.GONE);

            Call gamesDataCall = apiService.apiService.getCategoriesByPagesId(context.getResources().getString(StringResourceIds.aoi_server_api_key),
                    AIOApplication.getLoginAuthToken(context), current_slider_page_id, KeyStrings.key8, "true", 5);
            Request request = gamesDataCall.request();
            HttpUrl requesturl = request.url();
            String myURL = requesturl.toString();
            // The visit event is tracked only for the home page type.
            if (pageType.equalsIgnoreCase("home")) {
                EventTracker.trackEvent(context, "af_Home_Visited");
            }
            // The category response for current_slider_page_id is handled by OddsCallback in mode
            // 1.
            gamesDataCall.enqueue(new OddsCallback(this, context, 1));
        } else {
            categoryAdapter.notifyDataSetChanged();
        }

    }



    /**
     * AIOApplication.eventList is a shared cache of game pages. When it is empty the pages are
     * requested through OddsCallback in mode 0, and otherwise populateHome runs at once with the
     * cached list.
     */
    public final void loadGamePages() {

        if (AIOApplication.eventList.size() == 0) {
            apiService.apiService.getGamePages(getResources().getString(StringResourceIds.aoi_server_api_key),
                    AIOApplication.getLoginAuthToken(context), KeyStrings.key8).enqueue(new OddsCallback(this, context, 0));
        } else {
            populateHome(AIOApplication.eventList);
        }
    }

    /**
     * Swaps the loading shimmer for the error label and hides both the banner area and the slider.
     */
    public final void showBannerError() {
        shimmerFrame.setVisibility(View.GONE);
        loadingBannerLabel.setVisibility(View.VISIBLE);
        bannersArea.setVisibility(View.GONE);
        bannerSlider.setVisibility(View.GONE);
        loadingBannerLabel.setText(context.getResources().getString(StringResourceIds.error_loading_banners));
    }

    /**
     * Static, and takes the fragment explicitly. It hides the category shimmer and shows
     * layoutOne, leaving hardcodedLayouts as it is.
     */
    public static void showContent(HomeFragment2 homeFragment) {
        homeFragment.shimmerLayout.setVisibility(View.INVISIBLE);
        if (homeFragment.pageType.equalsIgnoreCase("home")) {
            if (homeFragment.hardcodedLayouts.getVisibility() == View.GONE) {
                homeFragment.hardcodedLayouts.setVisibility(View.GONE);
            }
        }
        homeFragment.layoutOne.setVisibility(View.VISIBLE);
    }

    /**
     * The posted ActionRunnable in mode 21 runs on a later pass of the current thread's looper,
     * not inside this visibility callback, and only when the fragment becomes visible.
     */
    @Override
    public final void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            new Handler().post(new ActionRunnable(this, 21));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
