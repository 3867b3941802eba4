package app.callbacks;

import com.rendanix.games.PokerGameWebviewActivity;

import webview.WebviewCallback;

public final class PokerWebviewListener implements WebviewCallback {
  public final PokerGameWebviewActivity activity;

  /**
   * Keeps the owning poker web view activity for later callbacks.
   */
  public PokerWebviewListener(PokerGameWebviewActivity activity) {
    this.activity = activity;
  }
}
