/*
 * Gives a local odds page its token and language once loading ends. On each page start, a URL
 * carrying a setIframePath query parameter is turned into a lobby launch, and then a message
 * listener is injected that forwards window messages to the Android bridge.
 */
package app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

import org.json.JSONObject;

// Handles page load and passes data to the page's JS
public final class OddsWebViewClient extends WebViewClient {
    public final HomeFragment2 host;
    public final String token;
    public OddsWebViewClient(HomeFragment2 host, String token){
        this.host = host;
        this.token = token;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Pass the token and app language to the page's widget
        String currentLanguage =AIOApplication.getAppLanguage(host.context);
        // JSONObject.quote wraps each value as a quoted string literal and escapes quotes and
        // backslashes, so a token containing a quote cannot break the call.
        String js = "initWidget(" + JSONObject.quote(token) + "," + JSONObject.quote(currentLanguage) + ")";
        host.betbyWebView.evaluateJavascript(js, null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url != null) {
            Uri uri = null;
            String paramValue = null;
            try {
                uri = Uri.parse(url);
                // A parse failure leaves paramValue null, so that URL does not launch the lobby.
                paramValue = uri.getQueryParameter("setIframePath");
            } catch (Exception e) {
            }
            if (paramValue != null) {
                AIOApplication.sessionCode = 3;
                Intent intent_ = new Intent(host.context, WDLobbyActivity.class);
                intent_.putExtra("lobby_navigate_to_page", 3);
                intent_.putExtra("is_coming_from_deeplinking", true);
                intent_.putExtra("iframepath", paramValue);
                intent_.addFlags(335544320);
                AIOApplication.launchActivity(host.context, intent_);
            }
        }
        // Runs on every page start, including ones that have just launched the lobby, registering
        // a listener that passes each message's data to the bridge's receiveMessage.
        host.betbyWebView.loadUrl("javascript:" +
                "(function() {" +
                "function receiveMessage(event) {\n" +
                "Android.receiveMessage(event.data);\n" + // client method name
                "}" +
                "window.addEventListener(\"message\", receiveMessage, false);" +
                "})()");
    }

}
