package ui;

import android.webkit.JavascriptInterface;

import com.rendanix.games.DepositActivityNew;

/**
 * The "Android" object that the hosted payment page on the new deposit screen can call.
 */
public final class JsBridge {
    public final DepositActivityNew activity;

    public JsBridge(DepositActivityNew activity) {
        this.activity = activity;
    }

    @JavascriptInterface //do not change this name.
    public void receiveMessage(String message) {
        // Any message containing goToDeposit restarts the deposit screen with its own intent.
        if (message != null && message.contains("goToDeposit")) {
            activity.startActivity(activity.getIntent());
            activity.finish();
        }
    }
}
