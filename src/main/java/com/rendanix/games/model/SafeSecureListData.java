package com.rendanix.games.model;

/**
 * One icon of the home screen's "safe and secure" grid. Built in code; the id (1 to 3) names the
 * icon.
 */
public class SafeSecureListData {

    private int id;

    public SafeSecureListData(int id) {
        this.id = id;
    }
}
