/*
 * Immutable entry for a language, built from a language code, a display name and an int flag id.
 * It has no setters, so a changed entry needs a new instance.
 */
package com.rendanix.games.model;

public class Language {
    private String languageCode;
    private String displayName;
    private int flagResId;

    public Language(String languageCode, String displayName, int flagResId) {
        this.languageCode = languageCode;
        this.displayName = displayName;
        this.flagResId = flagResId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getFlagResId() {
        return flagResId;
    }
}
