package com.rendanix.games.model;

/**
 * One row of the side menu: a drawable id and the label shown beside it. Built in code, never
 * read from JSON; the menu's click handling matches rows by title.
 */
public class NavigationItemModel {

    /**
     * Drawable resource id, handed straight to ImageView.setImageResource.
     */
    public int icon;

    private String title;

    public NavigationItemModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
