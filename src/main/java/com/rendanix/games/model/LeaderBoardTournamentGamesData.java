/*
 * Gson-mapped record for one game inside a leaderboard tournament, with mutable getters and
 * setters for every field. Each @SerializedName ties a snake_case JSON key to a camelCase field,
 * so renaming a field does not change the JSON it reads or writes. A key missing from the response
 * leaves its field at the Java default, 0 for the int fields and null for the String fields.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardTournamentGamesData {

    /**
     * Only the annotation value must match the server key, for example "game_category" fills
     * gameCategory; the Java name is free to change.
     */
    @SerializedName("game_category")
    private String gameCategory;

    @SerializedName("game_image")
    private String gameImage;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("game_rank")
    private int gameRank;

    @SerializedName("game_type")
    private String gameType;

    /**
     * Numeric ids arrive as ints, so a missing game_type_id or site_id reads as 0, which cannot be
     * told apart from a real 0.
     */
    @SerializedName("game_type_id")
    private int gameTypeId;

    /**
     * id identifies this game entry, while leaderboardId links it to the leaderboard it belongs
     * to.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("leaderboard_id")
    private int leaderboardId;

    /**
     * orientation, provider and tableType are kept as raw strings with no set of allowed values
     * enforced here.
     */
    @SerializedName("orientation")
    private String orientation;

    @SerializedName("provider")
    private String provider;

    @SerializedName("site_id")
    private int siteId;

    @SerializedName("table_type")
    private String tableType;

    public String getGameCategory() {
        return gameCategory;
    }

    public String getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameRank() {
        return gameRank;
    }

    public String getGameType() {
        return gameType;
    }

    public int getGameTypeId() {
        return gameTypeId;
    }

    public int getId() {
        return id;
    }

    public int getLeaderboardId() {
        return leaderboardId;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getProvider() {
        return provider;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getTableType() {
        return tableType;
    }

    public void setGameCategory(String gameCategory) {
        this.gameCategory = gameCategory;
    }

    public void setGameImage(String gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameRank(int gameRank) {
        this.gameRank = gameRank;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameTypeId(int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaderboardId(int leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }
}
