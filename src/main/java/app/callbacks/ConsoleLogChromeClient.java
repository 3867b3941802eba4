/*
 * Logs WebView JavaScript console output to logcat under one tag, for both the ConsoleMessage
 * callback and the older three-argument form.
 */
package app.callbacks;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("MyGamewebview", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        // Returning true reports the message as handled by this client.
        return true;
    }

    @Override
    public void onConsoleMessage(String str, int i, String str2) {
        Log.v("MyGamewebview", "invoked: onConsoleMessage() - " + str2 + ":" + i + " - " + str);
        super.onConsoleMessage(str, i, str2);
    }
}
