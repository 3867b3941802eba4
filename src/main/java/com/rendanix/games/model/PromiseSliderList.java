package com.rendanix.games.model;

/**
 * One line of the home screen's promise slider. Built in code through the constructor; the id
 * picks the icon (1 to 3).
 */
public class PromiseSliderList {

    private int id;
    private String description;

    public PromiseSliderList(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
