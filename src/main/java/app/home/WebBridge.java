/*
 * Exposes two JavaScript-callable methods to web pages, and both only log what they receive.
 */
package app.home;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public final class WebBridge {
    @JavascriptInterface
    public void onEvent(String data) {
        // Handle message from web
        Log.d("WebViewEvent", "Received: " + data);
    }

    @JavascriptInterface
    public void receiveMessage(String data) {
        // Malformed JSON throws before the log call, so only parseable messages reach the
        // FULL_EVENT log.
        try {
            JSONObject json = new JSONObject(data);
            String type = json.optString("type");
            Log.d("FULL_EVENT", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
