package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One game category of a lobby page, with the games it holds when the page is fetched with
 * expand_all. Read-only: the fields change only through deserialization.
 */
public class GamePagesCategoriesList {

    /**
     * Left at 0 when "id" is missing; it is passed on as the args_cat_id extra.
     */
    @SerializedName("id")
    private int catId;

    @SerializedName("name")
    private String catName;

    /**
     * An image address; callers check for a ".svg" ending to pick the SVG loader.
     */
    @SerializedName("imageUrl")
    private String catImage;

    /**
     * Null when the page was fetched without its games.
     */
    @SerializedName("games")
    private ArrayList<GameDeatailsObject> gameDeatailsList;

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatImage() {
        return catImage;
    }

    public ArrayList<GameDeatailsObject> getGameDeatailsList() {
        return gameDeatailsList;
    }
}
