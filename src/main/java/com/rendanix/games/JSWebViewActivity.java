/*
 * Hosts a chat support page in a WebView with JavaScript, DOM storage and file access turned on,
 * and exposes a toast bridge to the page's scripts. onCreate wires up the view, the close button
 * and the clients, then loads the page. On back press or destroy, the page's localStorage is wiped
 * through a JavaScript URL. File chooser results that arrive under request code 100 go to the
 * pending filePathCallback, which is then cleared.
 */
package com.rendanix.games;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.rendanix.games.util.AIOApplication;

import app.dispatch.ActionClickListener;

import app.callbacks.WebViewChromeClient;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ToastBridge;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.StringResourceIds;
import app.callbacks.ColorIds;

public class JSWebViewActivity extends AIOActivity {

    public WebView webView;
    public ImageView closeButton;
    public JSWebViewActivity activityContext;
    /**
     * Pending file chooser callback, consumed and reset to null in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public static final int NO_VALUE = 0;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public final void onCreate(final Bundle inState) {
        super.onCreate(inState);

        setContentView(LayoutIds.js_activity_web_view);

        webView = findViewById(ViewIds.webView);
        closeButton = findViewById(ViewIds.btn_close_confirmentry);
        // Kept so that clearLocalStorage can pass this activity to the toast helper.
        activityContext = this;

        showLoading("Loading chat support");

        closeButton.setOnClickListener(new ActionClickListener(this, 5));

        ToastBridge bridge = new ToastBridge();
        bridge.context = this;
        // Page scripts reach the bridge as window.AndroidFunction.
        webView.addJavascriptInterface(bridge, "AndroidFunction");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true); // Permite que o WebView acesse arquivos

        // Masks the debuggable bit out of the application flags, so remote inspection of the
        // WebView is enabled only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(getResources().getColor(ColorIds.transparent));
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl("https://support-widget.example/chat-widget");

        // Set after loadUrl, this client replaces the plain WebViewClient set above.
        webView.setWebViewClient(new SwitchWebViewClient(this, 3));
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, while the WebView still exists.
        clearLocalStorage();

        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        clearLocalStorage();

        super.onBackPressed();
    }

    public final void clearLocalStorage() {
        try {
            // Removes every key, one at a time, for the origin of the page currently loaded.
            webView.loadUrl("javascript:Object.keys(localStorage).forEach(e => localStorage.removeItem(e))");
        } catch (Exception e) {
            // Falls back to a fixed string when the exception carries no message.
            if (e.getMessage() != null) {
                AIOApplication.showToast(activityContext, e.getMessage());
            }
            else {
                AIOApplication.showToast(activityContext, getString(StringResourceIds.caught_an_exception));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 100) {
            // Returns quietly when no chooser is pending.
            if (filePathCallback == null) return;
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            // Cleared so that one callback is never answered twice.
            filePathCallback = null;
        }
    }
}
