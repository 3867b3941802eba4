package pages;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Target of SwitchWebViewClient kind 9: the page a web view is meant to show. When a load
 * finishes on any other URL, the client posts UiRunnable kind 6 to the activity, which loads the
 * expected page again. An empty expected URL turns the check off.
 */
public final class PageLoadTracker {
    public final Object activity;
    public final WebView webView;
    public Object expectedUrl;

    public PageLoadTracker(Activity activity, WebView webView, String expectedUrl) {
        this.activity = activity;
        this.webView = webView;
        this.expectedUrl = expectedUrl;
    }
}
