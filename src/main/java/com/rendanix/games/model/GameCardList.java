/*
 * Plain holder pairing a game name with an int image value, both set by the constructor and
 * replaceable through setters; it has no Gson annotations.
 */
package com.rendanix.games.model;

public class GameCardList {
    private int gameImage;

    public int getGameImage() {
        return gameImage;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameImage(int gameImage) {
        this.gameImage = gameImage;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    private String gameName;

    public GameCardList(String gameName, int gameImage) {
        this.gameName = gameName;
        this.gameImage = gameImage;
    }
}
