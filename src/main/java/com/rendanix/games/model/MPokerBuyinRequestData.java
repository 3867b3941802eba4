/*
 * Builds a buy-in request in which only the game type and provider code vary; table id, skin id,
 * charge type, language, home URL, lobby flag and device are fixed on every instance.
 */
package com.rendanix.games.model;

@SuppressWarnings("ALL")
public class MPokerBuyinRequestData {

    public final int tableId = 1;
    public final String skinId = "6";
    private final String type = "CHARGED";
    private final String lang = "en";
    private final String homeUrl = "https://www.lobby.example/casino";
    private final boolean lobby = false;
    private final String device = "mobile";
    private final String gameType;
    private final String providerCode;

    public MPokerBuyinRequestData(String gameType, String providerCode) {
        this.gameType = gameType;
        this.providerCode = providerCode;
    }
}
