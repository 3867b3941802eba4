package app.adapter;

import android.webkit.WebView;

import app.callbacks.DepositWebViewClient;
import app.callbacks.WebViewHeightCallback;

/**
 * Work posted to a view after a page or list settles; kind picks it. Kind 4 (the play bonus
 * dialog's terms page, DepositWebViewClient mode 1) measures the page's content height and hands
 * it to WebViewHeightCallback, which sizes the web view to 40..200 dp.
 */
public final class NavigationListener implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object view;

    public NavigationListener(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                WebView webView = (WebView) view;
                webView.evaluateJavascript("(function() { return document.body.scrollHeight; })();",
                        new WebViewHeightCallback((DepositWebViewClient) owner, webView));
                return;
            }
            default:
                return;
        }
    }
}
