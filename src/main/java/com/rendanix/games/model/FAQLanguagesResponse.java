/*
 * Holds a single name read from JSON and exposes it read-only.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class FAQLanguagesResponse {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

}
