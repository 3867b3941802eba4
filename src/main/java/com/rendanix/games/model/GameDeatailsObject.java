/*
 * Gson model of one game's details. It holds two provider identities: a content provider with id,
 * name and image URL, and a game provider with id and name. It also holds the game's ids, code,
 * name, category, type, description, image string, orientation and a boolean status. It exposes
 * getters only, so every value comes from parsing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class GameDeatailsObject {


    /**
     * Properties absent from the JSON keep Java defaults: 0 for this and the other int ids, false
     * for status and null for strings.
     */
    @SerializedName("contentProviderId")
    private int contentProviderId;

    @SerializedName("contentProviderImageUrl")
    private String contentProviderImageUrl;

    @SerializedName("contentProviderName")
    private String contentProviderName;

    @SerializedName("gameCategory")
    private String gameCategory;

    @SerializedName("gameCode")
    private String gameCode;

    @SerializedName("gameDescription")
    private String gameDescription;

    /**
     * gameId and gameInfoId are filled from separate JSON keys, so their values need not match.
     */
    @SerializedName("gameId")
    private int gameId;

    @SerializedName("gameImage")
    private String gameImage;

    @SerializedName("gameInfoId")
    private int gameInfoId;

    @SerializedName("gameName")
    private String gameName;

    @SerializedName("gameProviderId")
    private int gameProviderId;

    @SerializedName("gameProviderName")
    private String gameProviderName;

    @SerializedName("gameType")
    private String gameType;

    @SerializedName("orientation")
    private String orientation;

    /**
     * Read through isStatus(); a missing status property parses as false.
     */
    @SerializedName("status")
    private boolean status;

    public int getContentProviderId() {
        return contentProviderId;
    }

    public String getContentProviderImageUrl() {
        return contentProviderImageUrl;
    }

    public String getContentProviderName() {
        return contentProviderName;
    }

    public String getGameCategory() {
        return gameCategory;
    }

    public String getGameCode() {
        return gameCode;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameImage() {
        return gameImage;
    }

    public int getGameInfoId() {
        return gameInfoId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameProviderId() {
        return gameProviderId;
    }

    public String getGameProviderName() {
        return gameProviderName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getOrientation() {
        return orientation;
    }

    public boolean isStatus() {
        return status;
    }
}
