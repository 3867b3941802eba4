/*
 * Immutable wrapper around one username string, readable by field or getter.
 */
package com.rendanix.games.model;

public class JoshUpdateUsernameRequest {
    public final String username;

    public JoshUpdateUsernameRequest(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
