/*
 * Routes taps from HomeFragment controls to lobby actions. The id given to the constructor chooses
 * which branch onClick runs, so one listener class serves several views through one instance per
 * id.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.util.AIOApplication;

public final class LobbyNavClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: 0 opens the lobby on page 3, 1 and 2 switch tabs, 3 and 4 open and close
     * the fragment's dialog, and any other value runs a search.
     */
    public final int id;
    public final HomeFragment fragment;

    public LobbyNavClickListener(HomeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Set before launching so the shared tab index already reads 3 when the lobby
                // starts.
                AIOApplication.selectedTabIndex = 3;
                Intent intent = new Intent(fragment.context, WDLobbyActivity.class);
                intent.putExtra("lobby_navigate_to_page", 3);
                intent.putExtra("is_coming_from_deeplinking", true);
                intent.addFlags(335544320);
                AIOApplication.launchIntent(fragment.context, intent);
                return;
            case 1:
                ((WDLobbyActivity) fragment.context).selectTab(2);
                return;
            case 2:
                ((WDLobbyActivity) fragment.context).selectTab(1);
                return;
            case 3:
                // Providers are fetched only while providersLoaded is false; otherwise the dialog
                // opens on what is already there.
                if (!fragment.providersLoaded) {
                    fragment.fetchProviders();
                }
                fragment.dialog.show();
                return;
            case 4:
                fragment.dialog.dismiss();
                return;
            default:
                // A search runs only for non-empty input, passing the fragment's searchQuery along
                // with the typed text.
                if (!fragment.searchInput.getText().toString().isEmpty() &&
                        fragment.searchInput.getText().toString().length() > 0) {
                    HomeFragment fragmentx = fragment;
                    fragmentx.searchGames(fragmentx.searchQuery, fragment.searchInput.getText().toString());
                }
                return;
        }
    }

}
