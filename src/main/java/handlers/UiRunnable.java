package handlers;

import app.callbacks.SwitchWebViewClient;

import pages.PageLoadTracker;

/**
 * Work a web view client posts to the UI thread. Kind 6 returns the tracked web view (the
 * client's PageLoadTracker target) to its expected page.
 */
public final class UiRunnable implements Runnable {
    public final SwitchWebViewClient client;
    public final int kind;

    public UiRunnable(SwitchWebViewClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6 && client.target instanceof PageLoadTracker) {
            PageLoadTracker tracker = (PageLoadTracker) client.target;
            if (tracker.webView != null && tracker.expectedUrl != null) {
                tracker.webView.loadUrl((String) tracker.expectedUrl);
            }
        }
    }
}
