package com.rendanix.games.model;

/**
 * One icon of the home screen's "we accept" grid. Built in code; the id (1 to 6) picks the icon.
 */
public class WeAcceptListData {

    private int id;

    public WeAcceptListData(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
