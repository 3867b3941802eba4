package navigation;

import android.view.View;

/**
 * Holder of a menu item row; its view is a NavigationMenuItemView.
 */
public final class NavItemViewHolder extends NavViewHolder {

    public NavItemViewHolder(View itemView) {
        super(itemView);
    }
}
