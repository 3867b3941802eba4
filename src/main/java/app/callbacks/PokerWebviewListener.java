package app.callbacks;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.rendanix.games.PokerGameWebviewActivity;

import org.json.JSONObject;

public final class PokerWebviewListener implements SubscriptionEventListener {
  public final PokerGameWebviewActivity activity;

  /**
   * Keeps the owning poker web view activity for later callbacks.
   */
  public PokerWebviewListener(PokerGameWebviewActivity activity) {
    this.activity = activity;
  }

  /**
   * A "balance-update" event arrives on Pusher's thread. Its data is handed to the game page as a
   * window message on the main thread; once the web view is destroyed the event is dropped.
   */
  @Override
  public void onEvent(PusherEvent event) {
    final String data = event.getData();
    activity.runOnUiThread(() -> {
      if (activity.webView != null && data != null) {
        activity.webView.evaluateJavascript("window.postMessage(" + JSONObject.quote(data) + ", \"*\");", null);
      }
    });
  }
}
