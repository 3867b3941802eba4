package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

/**
 * Game launch reply shared by the launch-URL endpoints. Which key is filled depends on the
 * endpoint: url for games and the sportsbook, host (a full address, despite its name) for the
 * iframe lobbies, token for the odds widget. Keys absent from the JSON stay null.
 */
public class PokerGameUrlResponse {

    @SerializedName("url")
    private String url;

    @SerializedName("host")
    private String host;

    @SerializedName("token")
    private String token;

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getToken() {
        return token;
    }
}
