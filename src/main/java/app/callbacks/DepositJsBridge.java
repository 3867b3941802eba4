/*
 * Lets JavaScript in a WebView signal the deposit screen; a matching message relaunches
 * DepositActivity with its own intent and finishes the current instance.
 */
package app.callbacks;

import android.webkit.JavascriptInterface;

import com.rendanix.games.DepositActivity;

public final class DepositJsBridge {
    public final DepositActivity activity;

    public DepositJsBridge(DepositActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface //do not change this name.
    public void receiveMessage(String message) {
        // Substring match, so goToDeposit anywhere in the text triggers the restart; null and
        // other messages are ignored.
        if (message != null && message.contains("goToDeposit")) {
            activity.startActivity(activity.getIntent());
            activity.finish();
        }
    }
}
