/*
 * Shows a game or support page in a WebView, with a three-button exchange tab bar above it. In
 * onCreateView the page type from the arguments picks the initial tab, game code, vendor and name.
 * loadGame then records analytics and asks the API for a game URL, with GameLaunchCallback
 * receiving the reply. loadWebView shows the loader and loads gameUrl with this package's clients;
 * loadGame raises the loading flag and loadWebView lowers it, so tab clicks wait for the current
 * launch. File inputs from the page go out through GameChromeClient and come back through
 * onActivityResult.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.BooleanConstants;
import app.callbacks.ColorIds;
import app.callbacks.DrawableIds;
import app.callbacks.DrawableRes;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;
import app.repository.ApiRepository;
import app.dispatch.ActionRunnable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.logging.AnalyticsEvents;
import tracking.EventTracker;

import com.rendanix.games.GameHistoryActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;

import java.util.Objects;

import retrofit2.Call;

public class GameWebviewFragment extends androidx.fragment.app.Fragment {
    /**
     * GameChromeClient starts the picker with the literal 100, so the two values must stay equal.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 100;
    public Context context;
    /**
     * Read from the "iframePath" argument, which newInstance does not write, so a fragment built
     * there gets null.
     */
    public String iframePath = "";
    /**
     * Chooses the game setup in onCreateView and is rewritten by the tab listeners before each
     * loadGame.
     */
    public String pageType;
    public View rootView;
    public WebView webView;
    public String gameUrl;

    /**
     * Defaults apply when the page type matches no case in onCreateView. The empty vendor makes
     * loadGame send the three-argument request.
     */
    public String gameName = "Playzone";
    public String gameCode = "Playzone";
    public String gameVendor = "";
    public Button fairExchangeButton, betExchangeButton, lotusExchangeButton;
    public LinearLayout titleLayout;
    public ConstraintLayout loaderLayout;
    /**
     * True from loadGame until loadWebView; while true, ExchangeTabClickListener shows a retry
     * toast instead of switching tabs.
     */
    public boolean loading;
    public ApiRepository repository;
    /**
     * At most one pending file-input callback is held; it is set to null once answered or
     * abandoned.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Forwards the event to whichever of the two lobby or history activities hosts the fragment;
     * any other host receives nothing.
     */
    public static void notifyHost(GameWebviewFragment fragment) {
        Context hostContext = fragment.context;
        if (hostContext instanceof WDLobbyActivity) {
            WDLobbyActivity host = (WDLobbyActivity) hostContext;
            host.onGameWebviewEvent();
        } else if (hostContext instanceof GameHistoryActivity) {
            GameHistoryActivity host2 = (GameHistoryActivity) hostContext;
            host2.onGameWebviewEvent();
        }
    }

    /**
     * Hides the loader shown by loadWebView once the game URL reply has arrived. Before the first
     * loadWebView there is no loader to hide.
     */
    public static void hideProgress(GameWebviewFragment fragment) {
        if (fragment.loaderLayout != null) {
            fragment.loaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * onCreate reads these arguments back, and onCreateView chooses the game from the page type.
     */
    public static GameWebviewFragment newInstance(int page, String pageType) {
        GameWebviewFragment fragment = new GameWebviewFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadGame() {
        loading = true;
        // For exchange and Seven Sports pages the tab bar follows the vendor: "sevens" highlights
        // Lotus, any other vendor the bet tab, and the bar is made visible.
        if (pageType != null && (pageType.equalsIgnoreCase("exchange") || pageType.equalsIgnoreCase("seven_sports"))) {
            if (gameVendor != null && gameVendor.equalsIgnoreCase("sevens")) {
                selectLotusExchangeTab();
            } else {
                selectBetExchangeTab();
            }
            if (titleLayout.getVisibility() == View.GONE) {
                titleLayout.setVisibility(View.VISIBLE);
            }
        }
        // The API key comes from resources, and the login token and language come from
        // AIOApplication.
        String key = context.getResources().getString(StringResourceIds.aoi_server_api_key);
        String authToken = AIOApplication.getLoginAuthToken(context);
        String lang = AIOApplication.getAppLanguage(context);
        Call callGameUrl;
        // A non-empty vendor sends the six-argument request with the language passed twice; the
        // default empty vendor sends only key, token and game code. Objects.equals makes a null
        // vendor count as non-empty.
        callGameUrl = !Objects.equals(gameVendor, "")
                ? repository.apiService.getRwitcGameUrl(key, authToken, gameCode, gameVendor, lang, lang)
                : repository.apiService.getRwitcGameUrl(key, authToken, gameCode);

        if (pageType != null && pageType.equalsIgnoreCase("dc_sportsbook")
                || pageType.equalsIgnoreCase("dc_sportsbook_fifa")) {
            // Sports book page types are recorded under "Sports Book", every other type under
            // "Sports Exchange".
            AnalyticsEvents.trackGamePlayed(
                    context,
                    pageType,
                    "Sports Book",
                    gameCode,
                    gameVendor,
                    0);
        } else {
            AnalyticsEvents.trackGamePlayed(
                    context,
                    pageType,
                    "Sports Exchange",
                    gameCode,
                    gameVendor,
                    0);
        }
        // The event name embeds gameName; after a bet-exchange tap it is "af_Exchange_Visited".
        EventTracker.trackEvent(context, "af_" + gameName + "_Visited");
        // The request runs asynchronously, so this method returns with loading still true.
        callGameUrl.enqueue(new GameLaunchCallback(this, context, 1));
    }

    public final void loadWebView() {
        // loading is cleared first, so tab clicks work again even when the WebView is null.
        loading = false;
        // The loader is looked up only here, which is why hideProgress does nothing before the
        // first call.
        loaderLayout = (ConstraintLayout) rootView.findViewById(ViewIds.loader);
        loaderLayout.setVisibility(View.VISIBLE);

        // webView is null after onDestroy; then only the loader is shown.
        if (webView != null) {
            // Both clients are created anew on each call. Code 7 selects the SwitchWebViewClient
            // behaviour, and the chrome client routes file inputs back to this fragment.
            webView.setWebViewClient(new SwitchWebViewClient(this, 7));
            webView.setWebChromeClient(new GameChromeClient(this));

            if (BooleanConstants.DEBUG) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);

            // Loads whatever gameUrl holds at call time: set directly for support, otherwise from
            // the game launch reply.
            webView.loadUrl(gameUrl);
        }
    }

    /**
     * Each select method marks one button selected with white text and resets the other two to the
     * unselected style, so exactly one tab looks active.
     */
    public final void selectFairExchangeTab() {
        fairExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_selected));
        fairExchangeButton.setTextColor(context.getResources().getColor(ColorIds.white));
        betExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        betExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
        lotusExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        lotusExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
    }
    public final void selectBetExchangeTab() {
        betExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_selected));
        betExchangeButton.setTextColor(context.getResources().getColor(ColorIds.white));
        fairExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        fairExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
        lotusExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        lotusExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
    }
    public final void selectLotusExchangeTab() {
        lotusExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_selected));
        lotusExchangeButton.setTextColor(context.getResources().getColor(ColorIds.white));
        fairExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        fairExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
        betExchangeButton.setBackground(context.getResources().getDrawable(DrawableRes.exchange_tab_bg_unselected));
        betExchangeButton.setTextColor(context.getResources().getColor(ColorIds.blue_txt_color));
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        // Other request codes are ignored; a null callback means the request was already answered
        // or dropped.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (filePathCallback == null) {
                return;
            }
            // parseResult returns null when the picker is cancelled, which the page receives as no
            // file chosen.
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filePathCallback.onReceiveValue(results);
            // Cleared so a later chooser request cannot answer this callback twice.
            filePathCallback = null;
        }
    }

    @Override public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        // The work is posted to this thread's looper rather than run inline, so it runs after the
        // visibility change completes; code 23 selects it in ActionRunnable.
        if (visible) {
            Handler handler = new Handler();
            handler.post(new ActionRunnable(this, 23));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached context is used by this fragment's listeners and clients, so it must be set
        // before onCreateView.
        context = getContext();
        repository = ((AIOApplication) getActivity().getApplication()).component.getApiRepository();
        if (getArguments() != null) {
            getArguments().getInt("page");
            // page_type must be present: onCreateView calls equalsIgnoreCase on pageType without a
            // null check.
            pageType = getArguments().getString("page_type");
            iframePath = getArguments().getString("iframePath");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.activity_game_webview, container, false);
        // Adjust-pan keeps the soft keyboard from resizing the window around the WebView.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        webView = (WebView) rootView.findViewById(ViewIds.turup_rummygame_webview);
        titleLayout = (LinearLayout) rootView.findViewById(ViewIds.exchange_title_layout);
        fairExchangeButton = (Button) rootView.findViewById(ViewIds.btn_fair_exchange);
        betExchangeButton = (Button) rootView.findViewById(ViewIds.btn_bet_exchange);
        lotusExchangeButton = (Button) rootView.findViewById(ViewIds.btn_lotus_exchange);
        // Indices 0, 1 and 2 select the fair, bet and Lotus branches of ExchangeTabClickListener.
        fairExchangeButton.setOnClickListener(new ExchangeTabClickListener(this, 0));
        betExchangeButton.setOnClickListener(new ExchangeTabClickListener(this, 1));
        lotusExchangeButton.setOnClickListener(new ExchangeTabClickListener(this, 2));
        webView.setBackgroundColor(context.getResources().getColor(ColorIds.black));
        ImageView loader = (ImageView) rootView.findViewById(ViewIds.custom_pw_loader);
        // The animated loader sits inside loaderLayout, which stays hidden until loadWebView shows
        // it.
        Glide.with(context).asGif().load(DrawableIds.jk_loader).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(loader);

        // Support loads its fixed page at once without an API call. "sports" and
        // "dc_sportsexchange" show the tab bar, the first with Lotus selected and the second with
        // fair exchange.
        if (pageType.equalsIgnoreCase("support")) {
            gameUrl = "https://direct.lc.chat/LIVECHAT_LICENSE_ID/";
            loadWebView();
            EventTracker.trackEvent(context, "af_Support_Visited");
        } else if (pageType.equalsIgnoreCase("sports") || pageType.equalsIgnoreCase("dc_sportsexchange")) {
            titleLayout.setVisibility(View.VISIBLE);
            if (pageType.equalsIgnoreCase("sports")) {
                selectLotusExchangeTab();
            } else {
                selectFairExchangeTab();
            }
        }

        // Each later check sets the game for its page type; for example "sports" requests game
        // "sportsexchange" from vendor "dreamsports".
        if (pageType.equalsIgnoreCase("sports")) {
            gameCode = "sportsexchange";
            gameVendor = "dreamsports";
            gameName = "Exchange";
        }
        if (pageType.equalsIgnoreCase("dc_sportsbook") || pageType.equalsIgnoreCase("dc_sportsbook_fifa")) {
            gameCode = "odds88";
            gameVendor = "odds88";
            gameName = "SportsBook";
        }
        // These values match the third tab's branch in ExchangeTabClickListener.
        if (pageType.equalsIgnoreCase("seven_sports")) {
            titleLayout.setVisibility(View.VISIBLE);
            pageType = "seven_sports";
            gameCode = "sevens";
            gameVendor = "sevens";
            gameName = "Seven Sports";
        }
        // The game is requested here only when sessionCode is 3, 5 or 7; otherwise loadGame waits
        // for a tab click or another caller.
        int sessionCode = AIOApplication.sessionCode;
        if(sessionCode == 3 || sessionCode == 5 || sessionCode == 7)
            loadGame();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The field is set to null after destroy so a later loadWebView skips the WebView setup.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
