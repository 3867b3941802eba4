/*
 * Lobby screen for one page type, casino by default or whatever the page_type argument gives.
 * onCreate takes the context, the listener and the repository; onCreateView inflates and wires the
 * views, then calls fetchGamePages. That either reuses AIOApplication.eventList or requests the
 * pages, and both routes end in loadPageContent. loadPageContent resolves the page id into
 * HomeFragment2.currentPageId, then requests banners and, once per fragment, categories. Search
 * and provider filtering read currentPageId and the providers list. HomeCallback fills categories,
 * filteredCategories and providers directly, so those lists are state shared between the two
 * classes.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.KeyboardHidingTouchListener;
import androidx.appcompat.widget.ScreenTextWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CategoryMenuAdapter;
import app.adapter.GameListAdapter;
import app.adapter.MediaPagerAdapter;
import tracking.EventTracker;
import common.CommonConstants;
import app.core2.MultiTypeHolder;
import app.dispatch.ActionRunnable;
import app.dispatch.CallbackDispatcher;
import androidx.core.content.ContextCompat;
import app.drawables.ContextResources;
import events.EventParams;
import app.listener.HomeListener;
import app.listener.HomeView;
import logging.Logger2;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.LayoutIds;
import app.callbacks.PageChangeListener;
import app.main.ScrollChangeListener;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;
import app.repository.ApiRepository;
import app.startup.KeyStrings;

import com.rendanix.games.model.GamePagesList;
import com.rendanix.games.model.GamesProviderList;
import com.rendanix.games.util.AIOApplication;
import com.rendanix.games.util.AutoScrollViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

public class HomeFragment extends Fragment implements HomeView {
    public AutoScrollViewPager bannerPager;
    public ApiRepository repository;
    public LinearLayout pagerDots;
    public Context context;
    public MediaPagerAdapter pageAdapter;
    public HomeListener listener;
    /**
     * The full category list as received; it is never filtered, so a search can be undone by
     * copying it back.
     */
    public final ArrayList categories = new ArrayList<>();
    /**
     * The list categoryAdapter displays: search results, or a copy of categories.
     */
    public final ArrayList filteredCategories = new ArrayList<>();
    public RecyclerView categoryList;
    public View bannersArea;
    public ShimmerFrameLayout shimmerBanner;
    public TextView bannerLabel;
    /**
     * The last argument passed to onSearchQueryChanged. onCreateView sets it to an empty string
     * for casino and live_casino, so a first empty query is not taken as a change.
     */
    public String searchQuery;
    public RecyclerView categoryBannersRecycler;
    public ConstraintLayout loadingLayout, contentLayout;
    public LinearLayout tabLayout, searchLayout, providerLayout;
    public View rootView, tab1View, tab2View;
    public EditText searchInput;
    /**
     * Left null unless the page type is casino or live_casino.
     */
    public CategoryMenuAdapter categoryBannerAdapter;
    public ImageView searchIcon;
    public NestedScrollView mainScroll;
    public TextView sportsButton, casinoButton, liveCasinoButton;
    public boolean searchActive;
    /**
     * Replaced in onCreate when arguments are present; equalsIgnoreCase is called on it
     * throughout, so it must not be null.
     */
    public String pageType = "casino";
    public static final int initialPage = 0;
    /**
     * After a load, index 0 is the synthetic "all providers" entry and the rest are the server's
     * providers.
     */
    public final ArrayList providers = new ArrayList<>();
    public GameListAdapter categoryAdapter;
    public GameListAdapter providerAdapter;
    public Dialog dialog;
    /**
     * Rebuilt by each searchGames call as a comma-separated list of quoted names.
     */
    public String providerNames;
    public List pagesList = new ArrayList<>();
    // Set once the provider list has been received; the provider dialog then opens without a new
    // request.
    public boolean providersLoaded;

    public HomeFragment() {
        new ArrayList<>();
    }

    /**
     * Stores the list, resolves the current page id, then starts the banner and category requests.
     * It runs either from HomeCallback after a page reply or straight from fetchGamePages with the
     * cached list.
     */
    public final void loadPageContent(List pagesList) {
        this.pagesList = pagesList;
        int currentPageid = 0;
        if (pagesList.size() > 0) {
            // For live_casino the page named "Live Casino" is matched; otherwise it is the page
            // whose name equals pageType, ignoring case. The last match wins, and with no match
            // the id stays 0. Example: pageType casino with pages Sports(1) and Casino(2) gives 2.
            for (int i = 0; i < this.pagesList.size(); i++) {
                GamePagesList model = (GamePagesList) this.pagesList.get(i);
                if (this.pageType.equalsIgnoreCase("live_casino")) {
                    if (model.getPageName().equalsIgnoreCase("Live Casino")) {
                        currentPageid = model.getPageId();
                    }
                } else if (this.pageType.equalsIgnoreCase(model.getPageName())) {
                    currentPageid = model.getPageId();
                }
                // Written on every pass, so after the loop it holds the final result; an empty
                // list leaves the static value as it was.
                HomeFragment2.currentPageId = currentPageid;
            }

        }

        // The banner call takes the id as a string; the category call below takes the int.
        String pageId = String.valueOf(currentPageid);
        // When offline, only the banner request is skipped; the category request below is still
        // sent.
        if (AIOApplication.isNetworkConnected(this.context)) {
            shimmerBanner.setVisibility(View.VISIBLE);
            ApiRepository api = repository;
            String licenseKey = this.context.getResources()
                    .getString(StringResourceIds.aoi_server_api_key);
            String lobbyBearerAuth = AIOApplication.getLoginAuthToken(context);
            Call homeBannersRequest =
                    api.apiService.getBannersByPageId(licenseKey, lobbyBearerAuth, pageId);
            // The banner reply goes to a CallbackDispatcher bound to this fragment, not to
            // HomeCallback.
            homeBannersRequest.enqueue(new CallbackDispatcher(this, 21));
        } else {
            showBannerError();
            AIOApplication.showMessage(this.context, context.getResources().getString(StringResourceIds.no_internet_err), true);
        }

        // Categories are requested only while the list is empty; later calls just refresh the
        // adapters over the data already loaded.
        if (categories.size() == 0) {
            // The loading layout stays until HomeCallback type 1 reveals the content, which it
            // does on success, error and failure.
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            ApiRepository api = repository;
            String licenseKey = this.context.getResources()
                    .getString(StringResourceIds.aoi_server_api_key);
            String lobbyBearerAuth = AIOApplication.getLoginAuthToken(context);
            Call gameCategoryRequest =
                    api.apiService.getCategoriesByPagesId(licenseKey, lobbyBearerAuth, currentPageid,
                            KeyStrings.key8, "true", 5);
            String modifiedUrl1 = gameCategoryRequest.request().url().toString();
            if (this.pageType.equalsIgnoreCase("casino")) {
                // Any page type other than casino is tracked as a live casino visit.
                new EventParams(5).put("", "Home Lobby View");
                LinkedHashMap eventValues = CommonConstants.registry;
                EventTracker.trackEvent(context, "af_Casino_Visited");
            } else {
                new EventParams(5).put("", "Home Lobby View");
                LinkedHashMap eventValues = CommonConstants.registry;
                EventTracker.trackEvent(context, "af_LiveCasino_Visited");
            }
            gameCategoryRequest.enqueue(new HomeCallback(this, this.context, 1));
        } else {
            categoryAdapter.notifyDataSetChanged();
            if (categoryBannerAdapter != null) categoryBannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Replaces the banner area and the shimmer with a text label; the banner pager stays hidden
     * until something shows it again.
     */
    public final void showBannerError() {
        shimmerBanner.setVisibility(View.GONE);
        bannerLabel.setVisibility(View.VISIBLE);
        bannersArea.setVisibility(View.GONE);
        bannerPager.setVisibility(View.GONE);
        bannerLabel.setText(context.getResources().getString(StringResourceIds.error_loading_banners));
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        context = getContext();
        // The host activity must implement HomeListener, and the application must be an
        // AIOApplication, or these casts throw.
        listener = (HomeListener) context;
        AIOApplication app = (AIOApplication) getActivity().getApplication();
        repository = app.component.getApiRepository();
        if (getArguments() != null) {
            getArguments().getInt("page");
            // When arguments exist, page_type replaces the casino default, even when the key is
            // absent.
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        rootView = inflater.inflate(LayoutIds.activity_home, parent, false);
        searchInput = rootView.findViewById(ViewIds.edt_search);
        searchIcon = rootView.findViewById(ViewIds.icon_search);
        sportsButton = rootView.findViewById(ViewIds.sports_btn);
        casinoButton = rootView.findViewById(ViewIds.casino_btn);
        liveCasinoButton = rootView.findViewById(ViewIds.live_casino_btn);
        tabLayout = rootView.findViewById(ViewIds.tab_layout);
        // The numbers passed to these listener objects pick their behaviour.
        searchInput.addTextChangedListener(new ScreenTextWatcher(this, 4));
        searchIcon.setOnClickListener(new LobbyNavClickListener(this, 5));
        sportsButton.setOnClickListener(new LobbyNavClickListener(this, 0));
        casinoButton.setOnClickListener(new LobbyNavClickListener(this, 1));
        liveCasinoButton.setOnClickListener(new LobbyNavClickListener(this, 2));
        shimmerBanner = rootView.findViewById(ViewIds.home_spinner_banner);
        // The dialog is created for every page type, but its content and window are set up only in
        // the casino/live_casino branch.
        dialog = new Dialog(getContext());
        bannerLabel = rootView.findViewById(ViewIds.home_lbl_loadingbanner);
        bannersArea = rootView.findViewById(ViewIds.home_banners_area_view);
        loadingLayout = rootView.findViewById(ViewIds.shimmer_animation);
        contentLayout = rootView.findViewById(ViewIds.layout_one);
        tab1View = rootView.findViewById(ViewIds.viewTab1);
        tab2View = rootView.findViewById(ViewIds.viewTab2);
        // Both tab separators are visible by default; casino hides both, and live_casino hides
        // only the second.
        tab1View.setVisibility(View.VISIBLE);
        tab2View.setVisibility(View.VISIBLE);
        searchLayout = rootView.findViewById(ViewIds.search_layout);
        // Search, tabs, category banners and the provider dialog exist only for the casino and
        // live_casino page types.
        if (pageType.equalsIgnoreCase("casino") ||
                pageType.equalsIgnoreCase("live_casino")) {
            searchLayout.setVisibility(View.VISIBLE);
            // Resolves currentPageId from the cached pages before any request, so a search started
            // early uses the right page; with an empty cache the previous value is kept.
            updateCurrentPageId(AIOApplication.eventList);
            searchQuery = "";
            AIOApplication.sessionState = -1;
            tabLayout.setVisibility(View.VISIBLE);
            updateCurrentPageId(AIOApplication.eventList);
            // The adapter is built over the same categories list that HomeCallback appends to, so
            // a notify is enough to show new items.
            categoryBannerAdapter = new CategoryMenuAdapter(context, categories
                    , this);
            categoryBannersRecycler = rootView.findViewById(ViewIds.category_banners_rv);
            categoryBannersRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            categoryBannersRecycler.setAdapter(categoryBannerAdapter);
            if (pageType.equalsIgnoreCase("casino")) {
                casinoButton.setTextColor(getResources().getColor(ColorIds.text_col_D5F6D9));
                casinoButton.setBackground(context.getResources()
                        .getDrawable(DrawableIds.btn_select));
                tab1View.setVisibility(View.GONE);
                tab2View.setVisibility(View.GONE);

            } else if (pageType.equalsIgnoreCase("live_casino")) {
                liveCasinoButton.setTextColor(getResources().getColor(ColorIds.text_col_D5F6D9));
                liveCasinoButton.setBackground(context.getResources()
                        .getDrawable(DrawableIds.btn_select));
                tab1View.setVisibility(View.VISIBLE);
                tab2View.setVisibility(View.GONE);

            }
            providerLayout = rootView.findViewById(ViewIds.provider_rl);
            dialog.setContentView(LayoutIds.searchbyprovider_custom_dialog);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            (dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width bottom sheet as tall as
            // its content.
            dialog.getWindow().setLayout(-1, -2);
            dialog.setCancelable(true);
            providerLayout.setOnClickListener(new LobbyNavClickListener(this, 3));
            ((ImageView) dialog.findViewById(ViewIds.close_btn))
                    .setOnClickListener(new LobbyNavClickListener(this, 4));
        }
        // Displays filteredCategories, so search results and restores only need to change that
        // list and notify.
        categoryAdapter = new GameListAdapter(context, filteredCategories,
                pageType);
        categoryList = rootView.findViewById(ViewIds.category_list_rv);
        categoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        categoryList.setAdapter(categoryAdapter);
        mainScroll = rootView.findViewById(ViewIds.layout_main_home_fragment);
        mainScroll.setOnTouchListener(new KeyboardHidingTouchListener(this, 5));
        mainScroll.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
        bannerPager = rootView.findViewById(ViewIds.slider);
        pagerDots = rootView.findViewById(ViewIds.pager_dots);
        bannerPager.setClipToPadding(false);
        bannerPager.addOnPageChangeListener(new PageChangeListener(this, 1));
        SwipeRefreshLayout swipe = rootView.findViewById(ViewIds.swipe_to_get_more_data);
        swipe.setOnRefreshListener(new MultiTypeHolder(this, swipe, 15));
        // Called last because, with a cached page list, loadPageContent runs at once and uses the
        // views assigned above.
        fetchGamePages();
        return rootView;
    }

    public final void fetchGamePages() {
        // An empty cache triggers a request whose reply reaches loadPageContent through
        // HomeCallback; otherwise the cached pages are used at once.
        if (AIOApplication.eventList.size() == 0) {
            ApiRepository api = repository;
            String licenseKey = getResources().getString(StringResourceIds.aoi_server_api_key);
            String lobbyBearerAuth = AIOApplication.getLoginAuthToken(context);
            Call pagesRequest =
                    api.apiService.getGamePages(licenseKey, lobbyBearerAuth, KeyStrings.key8);
            pagesRequest.enqueue(new HomeCallback(this, context, 0));
        } else {
            loadPageContent(AIOApplication.eventList);
        }
    }

    /**
     * Same page-id lookup as in loadPageContent, without the requests. An empty list leaves
     * HomeFragment2.currentPageId untouched.
     */
    public final void updateCurrentPageId(ArrayList eventList) {
        int currentPageid = 0;
        if (eventList.size() > 0) {
            for (int i = 0; i < eventList.size(); i++) {
                GamePagesList model = (GamePagesList) eventList.get(i);
                if (this.pageType.equalsIgnoreCase("live_casino")) {
                    if (model.getPageName().equalsIgnoreCase("Live Casino")) {
                        currentPageid = model.getPageId();
                    }
                } else if (this.pageType.equalsIgnoreCase(model.getPageName())) {
                    currentPageid = model.getPageId();
                }
                HomeFragment2.currentPageId = currentPageid;
            }
        }
    }

    public final void searchGames(String category, String query) {
        ApiRepository api = repository;
        String licenseKey = getResources().getString(StringResourceIds.aoi_server_api_key);
        String bearerAuth = AIOApplication.getLoginAuthToken(context);
        providerNames = "";
        String providerFilter;

        // the first entry is "all providers"; while it is selected no provider filter is sent
        if (providers.size() > 0 && ((GamesProviderList) providers.get(0)).isSelected()) {
            providerFilter = providerNames;
        } else {
            // Example: providers [all, A, B] with A and B selected and all not selected give
            // 'A','B'; no selection gives an empty string, which becomes null below.
            for (int i = 0; i < providers.size(); i++) {
                GamesProviderList model = (GamesProviderList) providers.get(i);
                if (model.isSelected()) {
                    if (!providerNames.equals("")) {
                        providerNames = providerNames + "," + "'" + model.getProviderName() + "'";
                    } else {
                        providerNames = "'" + model.getProviderName() + "'";
                    }
                }
            }

            providerFilter = providerNames;
        }

        int pageId = HomeFragment2.currentPageId;
        String categoryFilter;
        // Empty strings are turned into null; null values are passed through unchanged.
        if (category != null && category.isEmpty()) {
            categoryFilter = null;
        } else {
            categoryFilter = category;
        }
        if (query != null && query.isEmpty()) {
            query = null;
        }
        if (providerFilter != null && providerFilter.isEmpty()) {
            providerFilter = null;
        }
        Call searchRequest;
        // With a category, the call sends the category, the query and the providers but no page
        // id; without one, it sends the page id instead.
        if (categoryFilter != null && !categoryFilter.isEmpty()) {
            searchRequest =
                    api.apiService.getSearchGamesDetails(licenseKey, bearerAuth, KeyStrings.key8,
                            categoryFilter, query, providerFilter);
        } else {
            searchRequest =
                    api.apiService.getSearchGamesDetails(licenseKey, bearerAuth, KeyStrings.key8,
                            query, providerFilter, pageId);
        }
        Logger2.log("c4.c", searchRequest.request().url().toString());
        // The result replaces filteredCategories in HomeCallback type 2.
        searchRequest.enqueue(new HomeCallback(this, context, 2));
    }

    public final void fetchProviders() {
        // Cleared first because HomeCallback appends the reply to this list.
        if (providers.size() != 0) providers.clear();
        ApiRepository api = repository;
        String licenseKey = getResources().getString(StringResourceIds.aoi_server_api_key);
        String bearerAuth = AIOApplication.getLoginAuthToken(context);
        int pageId = HomeFragment2.currentPageId;
        Call fetchRequest;
        String search = searchQuery;
        // A null or empty searchQuery both give the request without a search argument.
        if (search != null) {
            if (!search.isEmpty()) {
                fetchRequest =
                        api.apiService.getSearchProviderDetails(licenseKey, bearerAuth, KeyStrings.key8, pageId,
                                search);
            } else {
                fetchRequest = api.apiService.getSearchProviderDetails(licenseKey, bearerAuth, KeyStrings.key8, pageId);
            }
        } else {
            fetchRequest = api.apiService.getSearchProviderDetails(licenseKey, bearerAuth, KeyStrings.key8,
                    pageId);
        }
        // The reply rebuilds providerAdapter and the dialog's grid, and sets providersLoaded.
        fetchRequest.enqueue(new HomeCallback(this, context, 3));
    }

    /**
     * The argument is stored as searchQuery and also passed to searchGames as the category, with
     * the typed text as the query. Providers are fetched again when the category changes; typed
     * text keeps the loaded providers and their selection.
     */
    public final void onSearchQueryChanged(String query) {
        searchActive = true;
        // query must not be null, since equals is called on it. Example: searchQuery "" and query
        // "" count as no change, so loaded providers and their selection are kept.
        boolean categoryChanged = !query.equals(searchQuery);
        searchQuery = query;
        if (categoryChanged) {
            fetchProviders();
        }
        // With both the category and the typed text empty, the full list is restored locally and
        // no request is sent.
        if (query != null && query.equalsIgnoreCase("")) {
            String searchText = searchInput.getText().toString();
            if (searchText.isEmpty()) {
                filteredCategories.clear();
                filteredCategories.addAll(categories);
                categoryAdapter.notifyDataSetChanged();
            } else {
                searchGames(query, searchInput.getText().toString());
            }
        } else {
            searchGames(query, searchInput.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Highlights the dot at position and clears all the others; a position outside the child range
     * leaves every dot unselected.
     */
    public final void updateIndicators(int position) {
        int count = pagerDots.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) pagerDots.getChildAt(i);
            if (i == position) {
                Object lock = ContextResources.lock;
                imageView.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableIds.selected_carousel_page_indicator));
            } else {
                Object lock = ContextResources.lock;
                imageView.setImageDrawable(ContextCompat.getDrawable(context,
                        DrawableIds.unselector_carousel_page_indicator));
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // When visible, the action is posted through a Handler on the current thread's looper, so
        // it runs after the current message rather than inside this call.
        if (visible) {
            (new Handler()).post(new ActionRunnable(this, 20));
        }
    }
}
