package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu showing in a cascading popup.
 */
public class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
