/*
 * Handles WebView chrome events for JSWebViewActivity. When a page asks for files, it stores the
 * WebView's callback on the activity's filePathCallback field and launches a system image picker
 * with request code 100, leaving that callback to receive the picked result. Console messages from
 * the page are written to the log under one tag.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rendanix.games.JSWebViewActivity;
import com.rendanix.games.util.AIOApplication;

public final class WebViewChromeClient extends WebChromeClient{
    public final JSWebViewActivity activity;

    public WebViewChromeClient(JSWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser
            (WebView mWebView, ValueCallback<Uri[]> filePathCallback,
             FileChooserParams fileChooserParams) {
        // Double check that we don't have any existing callbacks
        if (activity.filePathCallback != null) {
            // The earlier file input is answered with null so it is cancelled before the new
            // callback replaces it.
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback= null;
        }
        activity.filePathCallback = filePathCallback;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");

        try {
            // Request code 100 marks this picker's result on the activity.
            activity.startActivityForResult(i, 100);
        }
        catch (ActivityNotFoundException e) {
            // Returning false tells WebView no chooser opened, so the stored callback is cleared
            // instead of being left unanswered.
            activity.filePathCallback = null;
            AIOApplication.showToastWithDuration(activity.activityContext, activity.getString(StringResourceIds.cannot_open_file_chooser), true);
            return false;
        }
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cmsg)
    {
        String logMessage = cmsg .message() + " -- From line "
                + cmsg .lineNumber() + " of "
                + cmsg .sourceId() ;
        Log.d("MyGamewebview", logMessage);
        // Returning true marks the message handled, so WebView does not log it again itself.
        return true;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // The older three-argument form is logged at verbose level, then the default handling
        // still runs.
        Log.v("MyGamewebview", "invoked: onConsoleMessage() - " + sourceID + ":" + lineNumber + " - " + message);
        super.onConsoleMessage(message, lineNumber, sourceID);
    }
}
