/*
 * Shows a leaderboard web page in a WebView with a spinning loader. onCreate builds the URL from
 * the "leaderboard_url" extra, hides the WebView, starts the loader animation, attaches the JS
 * bridge and SwitchWebViewClient, enables JavaScript, DOM storage and database, and loads the
 * page; onDestroy releases the WebView.
 */
package com.rendanix.games;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.AnimationResources;

import game.GameActions;

public class LeaderboardWebviewActivity extends AIOWebviewActivity implements GameActions {

    public String leaderboardUrl;
    public WebView webView;
    public ConstraintLayout loaderLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateStub(LayoutIds.activity_leaderboard_webview);

        if (getIntent().hasExtra("leaderboard_url")) {
            // A value U becomes U + "?view=app"; without the extra leaderboardUrl stays null when
            // loadUrl runs.
            leaderboardUrl = getIntent().getExtras().getString("leaderboard_url") + "?view=app";
        }

        webView = findViewById(ViewIds.leaderboard_webview);
        // Stays invisible here; this class never makes it visible again.
        webView.setVisibility(View.INVISIBLE);

        loaderLayout = findViewById(ViewIds.loader);
        ImageView loaderImage = findViewById(ViewIds.custom_pw_loader);

        Animation rotate = AnimationUtils.loadAnimation(this, AnimationResources.anticlockwise);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        // Each cycle lasts 1000 ms at constant speed and repeats without end.
        rotate.setDuration(1000);
        loaderImage.startAnimation(rotate);

        // Attached before loadUrl so the page's scripts can reach the bridge from the start.
        setupJsBridge(webView);

        loaderLayout.setVisibility(View.VISIBLE);

        // Set the WebViewClient
        webView.setWebViewClient(new SwitchWebViewClient(this, 4));

        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // Load the URL
        webView.loadUrl(leaderboardUrl);
    }

    @Override
    public final void onDestroy() {
        // Destroys the WebView and drops the reference before super.onDestroy, so it is not used
        // after release.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * The GameActions callbacks do nothing on this screen.
     */
    @Override
    public final void changeOrientation() {

    }

    @Override
    public final void refreshGame() {

    }

    @Override
    public final void shareInvite() {

    }

    @Override
    public final void enableBackButton() {

    }
}
