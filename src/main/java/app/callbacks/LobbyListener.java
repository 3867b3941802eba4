package app.callbacks;

import com.rendanix.games.WDLobbyActivity;

import actions.ActionCallback;

/**
 * Only keeps a reference to the lobby activity.
 */
public final class LobbyListener implements ActionCallback {
    public final WDLobbyActivity activity;

    public LobbyListener(WDLobbyActivity activity) {
        this.activity = activity;
    }
}
