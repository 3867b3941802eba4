/*
 * WebChromeClient for the game WebView, installed by GameWebviewFragment.loadWebView. It sends
 * page console output to the log and serves file inputs by launching an image picker through the
 * fragment. The pending ValueCallback waits in the fragment's filePathCallback until
 * onActivityResult delivers the chosen URIs under request code 100.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.callbacks.StringResourceIds;

import com.rendanix.games.util.AIOApplication;

public final class GameChromeClient extends WebChromeClient {

    public final GameWebviewFragment owner;

    public GameChromeClient(GameWebviewFragment gameWebviewFragment) {
        this.owner = gameWebviewFragment;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("MyGamewebview", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
        // Returning true marks the message as handled.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        GameWebviewFragment gameWebviewFragment2 = this.owner;
        ValueCallback<Uri[]> valueCallback2 = gameWebviewFragment2.filePathCallback;
        // Only one chooser can be pending: an older callback is answered with null so its page is
        // not left waiting, then replaced.
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
            gameWebviewFragment2.filePathCallback = null;
        }
        gameWebviewFragment2.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        try {
            // The literal 100 must equal FILE_CHOOSER_RESULT_CODE in the fragment, or
            // onActivityResult ignores the result and the callback is never answered.
            gameWebviewFragment2.startActivityForResult(intent, 100);
            return true;
        } catch (ActivityNotFoundException e) {
            // With no app to pick a file, the stored callback is dropped and false is returned, so
            // the WebView does not wait on it.
            gameWebviewFragment2.filePathCallback = null;
            Context context = gameWebviewFragment2.context;
            AIOApplication.showToastWithDuration(context, gameWebviewFragment2.getString(StringResourceIds.cannot_open_file_chooser), true);
            return false;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onConsoleMessage(String str, int i, String str2) {
        // This older overload logs at verbose level and then defers to the base class.
        Log.v("MyGamewebview", "invoked: onConsoleMessage() - " + str2 + ":" + i + " - " + str);
        super.onConsoleMessage(str, i, str2);
    }
}
