/*
 * Handles clicks on two kinds of lobby buttons. The action code passed at construction selects the
 * behaviour. Action 0 fills in and shows the logout confirmation popup, then closes the drawers.
 * Any other code hides the 403 alert popup. The handler writes directly to view fields on the
 * WDLobbyActivity it holds.
 */
package app.callbacks;

import android.view.View;

import com.rendanix.games.WDLobbyActivity;

public final class LobbyButtonClickListener implements View.OnClickListener{

    public final WDLobbyActivity activity;
    /**
     * Selects the click behaviour. Only 0 is treated specially; every other value, including
     * negative ones, falls through to hiding alert403Popup.
     */
    public final int action;

    public LobbyButtonClickListener(WDLobbyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed per instance, so one listener object always performs the same branch
        // on every click.
        switch (action) {
            case 0:
                // The button label and the message text come from string resources via
                // lobbyActivity. The label in between comes from the static
                // WDLobbyActivity.logoutMessage, so it shows whatever that field holds at click
                // time.
                activity.okText2.setText(activity.lobbyActivity.getResources().getString(StringResourceIds.txt_logout));
                activity.confirmExitLabel.setText(WDLobbyActivity.logoutMessage);
                activity.confirmExitMessage.setText(activity.lobbyActivity.getResources().getString(StringResourceIds.do_you_really_want_to_exit_the_app));
                // The popup texts are set before the popup is made visible, so it never shows
                // stale text. The drawers are then closed so they do not stay open over the popup.
                activity.exitPopup2.setVisibility(View.VISIBLE);
                activity.drawerLayout2.closeDrawers();
                break;
            case 1:
                activity.alert403Popup.setVisibility(View.GONE);
                break;
            // Behaves exactly like case 1. Any action other than 0 only sets alert403Popup to
            // GONE, which does nothing extra if it is already hidden.
            default:
                activity.alert403Popup.setVisibility(View.GONE);
                break;
        }
    }
}
