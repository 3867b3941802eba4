/*
 * Hosts a WebView that loads a fixed deposit how-to page with JavaScript and DOM storage enabled
 * and a Java bridge exposed to page scripts as "AndroidFunction". When the screen is left by back
 * or destroyed, it runs a script that empties the page's localStorage. Remote WebView debugging is
 * turned on only in debuggable builds.
 */
package com.rendanix.games;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.ColorIds;
import app.callbacks.DepositWebBridge;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;
import app.dispatch.ActionClickListener;

import com.rendanix.games.util.AIOApplication;

public class DepositFlowActivity extends MainActivity {
    public WebView webView;
    public DepositFlowActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_deposit_flow);
        activity = this;
        webView = findViewById(ViewIds.deposit_flow_webview);
        AppCompatImageView backButton = findViewById(ViewIds.navigate_back);
        backButton.setOnClickListener(new ActionClickListener(this, 4));
        // The bridge is registered before loadUrl, so it is already present when the first page
        // loads.
        webView.addJavascriptInterface(new DepositWebBridge(this), "AndroidFunction");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Checks the debuggable flag of the installed app, so release builds keep remote debugging
        // off.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setBackgroundColor(getResources().getColor(ColorIds.transparent));
        // loadUrl returns before the page loads, so the SwitchWebViewClient set two lines later is
        // the client in place when the page's navigation callbacks arrive.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://games.example/how-to-deposit");
        webView.setWebViewClient(new SwitchWebViewClient(this, 2));
    }

    /**
     * Runs a script in the currently loaded page that removes every localStorage key, so only that
     * page's origin is cleared. If loadUrl throws, a toast shows the exception message, or a
     * generic string when the message is null.
     */
    public final void clearLocalStorage() {
        try {
            webView.loadUrl("javascript:Object.keys(localStorage).forEach(e => localStorage.removeItem(e))");
        } catch (Exception e) {
            if (e.getMessage() != null) {
                AIOApplication.showToast(activity, e.getMessage());
            } else {
                AIOApplication.showToast(activity, getString(StringResourceIds.caught_an_exception));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy so the WebView can still run the script.
        clearLocalStorage();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        clearLocalStorage();
        super.onBackPressed();
    }
}
