/*
 * Describes one lobby game as parsed by Gson: name, provider, orientation, rank, game type and
 * table type, each with a getter and setter.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class LobbyGamesResponse {

    @SerializedName("gameName")
    private String gameName;

    /**
     * The JSON keys provider and orientation map onto the gameProvider and gameOrientation fields,
     * so the annotation value, not the field name, must match the payload.
     */
    @SerializedName("provider")
    private String gameProvider;

    @SerializedName("orientation")
    private String gameOrientation;

    @SerializedName("gameRank")
    private int gameRank;

    @SerializedName("gameType")
    private String gameType;

    @SerializedName("tableType")
    private String tableType;

    /**
     * The only getter with a fallback: a missing name reads as "N/A", while the other string
     * getters return null when their key is absent.
     */
    public String getGameName() {
        if (gameName != null) return gameName;
        else return "N/A";
    }

    public String getGameProvider() {
        return gameProvider;
    }

    public String getGameOrientation() {
        return gameOrientation;
    }

    public int getGameRank() {
        return gameRank;
    }

    public String getGameType() {
        return gameType;
    }

    public String getTableType() {
        return tableType;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameProvider(String gameProvider) {
        this.gameProvider = gameProvider;
    }

    public void setGameOrientation(String gameOrientation) {
        this.gameOrientation = gameOrientation;
    }

    public void setGameRank(int gameRank) {
        this.gameRank = gameRank;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }
}
