/*
 * Handles a click on the poker web view screen by mode. Mode 0 finishes the activity, and passing
 * 0 to overridePendingTransition suppresses the transition animation. Any other mode clears the
 * isSubscribed flag and calls setupWebView again.
 */
package app.callbacks;

import android.view.View;

import com.rendanix.games.PokerGameWebviewActivity;

public final class PokerWebviewClickListener implements View.OnClickListener
{
    public final PokerGameWebviewActivity activity;
    public final int mode;

    public PokerWebviewClickListener(PokerGameWebviewActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override

    public void onClick(View view)
    {
        int mode = this.mode;
        PokerGameWebviewActivity activity= this.activity;

        switch(mode)
        {
            case 0:
                activity.finish();
                activity.overridePendingTransition(0, 0);
                return;
            default:
                activity.isSubscribed = false;
                activity.setupWebView();

        }
    }
}
