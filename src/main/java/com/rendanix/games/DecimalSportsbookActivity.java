/*
 * Requests a sportsbook URL for the "decimal" source and "decimal:sportsbook" type, sending the
 * login token and app language while a loading message is shown. An ActivityApiCallback handles
 * the reply. The WebView is wiped (blank page, history, cache and cookies) before the request, on
 * back and on destroy, so no page state carries between visits.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionCountDownTimer;
import app.callbacks.ActivityApiCallback;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ViewIds;

import com.rendanix.games.util.AIOApplication;

/** @noinspection all*/
public class DecimalSportsbookActivity extends MainActivity {
    public WebView webView;
    public String sportsbookUrl;
    public String sportsbookSource = "";
    public String sportsbookType = "";
    public int loadAttempts = 0;
    public DecimalSportsbookActivity activity;
    public ConstraintLayout loaderLayout;
    public ImageView loaderGif;
    public final ActionCountDownTimer timeoutHandler = new ActionCountDownTimer(
            this, 1200L, 50L, 0
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateStub(LayoutIds.activity_decimal_sports);
        activity = this;
        webView = findViewById(ViewIds.activity_webview);
        // Wipes any leftover state before the request goes out, so a page later loaded here starts
        // without earlier history, cache or cookies.
        clearWebView();
        sportsbookType = "decimal:sportsbook";
        sportsbookSource = "decimal";
        showLoading("Loading sports details..");
        apiRepository.apiService.getDecimalSportsbookUrl(getResources().getString(StringResourceIds.aoi_server_api_key), AIOApplication.getLoginAuthToken(activity), sportsbookType, sportsbookSource, AIOApplication.getAppLanguage(activity)).enqueue(
                new ActivityApiCallback(this, activity, 3)
        );
        loaderLayout = findViewById(ViewIds.loader);
        loaderGif = findViewById(ViewIds.loader_gif);
    }

    /**
     * The null check lets this run even if webView was never bound. It loads about:blank first so
     * the old page is replaced, then stops loading and clears history and cache. CookieManager is
     * process-wide, so removeAllCookies empties cookies for every WebView in the app, and flush
     * writes that removal to storage.
     */
    public final void clearWebView() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }

    @Override
    public final void onDestroy() {
        // Clears before super.onDestroy, while the WebView is still usable.
        clearWebView();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Wipes the WebView before the superclass handles back, whatever that does next.
        clearWebView();
        super.onBackPressed();
    }

}
