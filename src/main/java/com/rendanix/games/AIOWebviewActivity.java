/*
 * Web-view game screen built on MainActivity that adds a JavaScript bridge and a route to the
 * deposit screen.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.rendanix.games.util.AIOApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.WebBridge;

import game.GameActions;

/** @noinspection deprecation*/
public class AIOWebviewActivity extends MainActivity {
    public static final int NO_FLAGS = 0;
    public FirebaseAnalytics firebaseAnalytics;
    public GameActions webBridge;

    /**
     * Opens the deposit screen marked as coming from add-cash, with a launch-source extra naming
     * the game web view, and suppresses the animation both by flag and by
     * overridePendingTransition(0, 0).
     */
    public static void openAddCash(AIOWebviewActivity activity) {
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra("is_coming_from_addcash", true);
        Bundle bundle = new Bundle();
        bundle.putString(
                "aio_launch_in_game_from",
                "launchedaddcashfromgamewebview"
        );
        intent.putExtras(bundle);
        activity.startActivity(intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION));
        activity.overridePendingTransition(0, 0);
    }


    /**
     * The cast requires the runtime class to implement GameActions, or it throws
     * ClassCastException. Page scripts reach the bridge as window.Android, and the ",
     * NativeWebView" suffix added to the existing user agent lets pages tell that they run inside
     * the app.
     */
    public final void setupJsBridge(WebView mWebView) {
        webBridge = (GameActions) this;
        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebView.addJavascriptInterface(new WebBridge(
                this, this), "Android");
        mWebView.getSettings().setUserAgentString(
                userAgent + ", NativeWebView");

    }

    @Override
    public final void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AIOApplication.applyImmersiveStatusBar(this);
    }

}
