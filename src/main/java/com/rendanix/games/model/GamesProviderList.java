/*
 * Gson model of a provider entry with id, image URL and name, plus a selection flag the client can
 * toggle through setSelected.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class GamesProviderList {
    @SerializedName("id")
    private int catId;

    @SerializedName("imageUrl")
    private String catImage;

    @SerializedName("name")
    private String providerName;

    public int getCatId() {
        return catId;
    }

    public String getCatImage() {
        return catImage;
    }

    public String getProviderName() {
        return providerName;
    }

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
