/*
 * Plain holder of four display strings for a history row: game name, player URL, status and date
 * title.
 */
package com.rendanix.games.model;

public class GameHistroyDetails {
    private String playerURL;
    private String gameName;
    private String gameStatus;
    private String DateTitle;

    /**
     * Parameters run gameName then playerURL, the reverse of the field order, so callers must
     * follow this signature.
     */
    public GameHistroyDetails(String gameName, String playerURL, String gameStatus, String dateTitle) {
        this.gameName = gameName;
        this.playerURL = playerURL;
        this.gameStatus = gameStatus;
        // No this. is needed because the field's capital D makes its name differ from the
        // parameter.
        DateTitle = dateTitle;
    }

    public String getPlayerURL() {
        return playerURL;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public String getDateTitle() {
        return DateTitle;
    }

    public void setPlayerURL(String playerURL) {
        this.playerURL = playerURL;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setDateTitle(String dateTitle) {
        DateTitle = dateTitle;
    }
}
