/*
 * Holds one int enable flag with a getter and setter and no Gson annotations.
 */
package com.rendanix.games.model;

public class HaptikStatusResponse {
    private int haptikIsEnabled;

    public int getHaptikIsEnabled() {
        return haptikIsEnabled;
    }

    public void setHaptikIsEnabled(int haptikIsEnabled) {
        this.haptikIsEnabled = haptikIsEnabled;
    }
}
