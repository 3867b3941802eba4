/*
 * A WebChromeClient that only changes alert handling: before the default behaviour runs, it
 * acquires and releases the lock used by AppUtils' static synchronized methods.
 */
package app.shared.util;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class SyncWebChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView webView, String s, String s2, JsResult jsResult) {
        // Waits until no synchronized AppUtils call is running
        synchronized (AppUtils.class) {
        }
        return super.onJsAlert(webView, s, s2, jsResult);
    }
}
