package app.callbacks;

import com.rendanix.games.WDLobbyActivity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer listener of the lobby: it only keeps a reference to the lobby activity and leaves every
 * drawer event to the do-nothing defaults.
 */
public final class LobbyListener extends DrawerLayout.SimpleDrawerListener {
    public final WDLobbyActivity activity;

    public LobbyListener(WDLobbyActivity activity) {
        this.activity = activity;
    }
}
