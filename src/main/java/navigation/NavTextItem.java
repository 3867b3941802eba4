package navigation;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A menu item row. needsEmptyIcon is set when another visible item of the same group or submenu
 * has an icon, so that the titles line up.
 */
public final class NavTextItem implements NavMenuItem {
    public final MenuItemImpl menuItem;
    public boolean needsEmptyIcon;

    public NavTextItem(MenuItemImpl menuItem) {
        this.menuItem = menuItem;
    }
}
