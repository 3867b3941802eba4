package com.rendanix.games.model;

/**
 * One page of the home screen's "how it works" slider. Built in code through the constructor; it
 * carries no Gson annotations.
 */
public class HowItWorksData {

    private int id;
    private String title;
    private String description;

    /**
     * Drawable resource id, handed straight to ImageView.setImageResource.
     */
    private int img;

    public HowItWorksData(int id, String title, String description, int img) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImg() {
        return img;
    }
}
