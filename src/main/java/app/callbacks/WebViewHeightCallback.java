/*
 * Converts a page height, delivered as a string to a WebView value callback, into the WebView's
 * layout height. It parses the value, converts it to dp with the display density, clamps it, and
 * writes the result back in pixels before hiding the view.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

// Callback for WebView height adjustment
public final class WebViewHeightCallback implements ValueCallback {
    public final DepositWebViewClient owner;
    public final WebView webView;

    public WebViewHeightCallback(DepositWebViewClient depositWebViewClient2, WebView webView2) {
        this.owner = depositWebViewClient2;
        this.webView = webView2;
    }

    // Receives the page height in pixels and clamps the view height to 40..200 dp
    @Override
    public final void onReceiveValue(Object obj) {
        int i = 40;
        int height = 40;
        int height1;

        // The cast assumes the callback is given a String.
        String cssHeight = (String) obj;

        try {
            int pixelHeight = (int) Float.parseFloat(cssHeight);
            float density = this.owner.activity.getResources().getDisplayMetrics().density;
            // The parsed float is truncated to whole pixels before the division. Example: "450.7"
            // with density 2.0 gives 450, then 225 dp, clamped to 200, so the layout height is 400
            // px.
            int dpHeight = (int) Math.ceil((double) (((float) pixelHeight) / density));
            height1 = Math.min(dpHeight, 200);
            height = Math.max(i, height1);
            ViewGroup.LayoutParams params2 = this.webView.getLayoutParams();
            params2.height = (int) (((float) height) * density);
            this.webView.setLayoutParams(params2);
            this.webView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();


        }


    }
}
