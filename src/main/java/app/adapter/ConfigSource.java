/*
 * Receives the sidebar entry a user tapped, passed on by NavigationClickListener.
 */
package app.adapter;

import com.rendanix.games.model.NavigationItemModel;

public interface ConfigSource {
    void onNavigationItemClick(NavigationItemModel model);
}
