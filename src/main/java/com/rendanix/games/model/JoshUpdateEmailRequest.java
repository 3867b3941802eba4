/*
 * Immutable wrapper around one email string, fixed at construction and readable by field or
 * getter.
 */
package com.rendanix.games.model;

public class JoshUpdateEmailRequest {
    public final String email;

    public JoshUpdateEmailRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
