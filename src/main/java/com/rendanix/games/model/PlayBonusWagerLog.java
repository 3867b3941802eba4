/*
 * One row of a bonus wager log, filled by Gson from JSON. Each row has a timestamp string, game
 * identifiers and several numeric amounts and percentages. Numeric primitives read 0 when their
 * key is absent. The boxed gameId stays null in that case.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class PlayBonusWagerLog {

    /**
     * Kept as the raw string from the payload; nothing in this class parses or formats it.
     */
    @SerializedName("at")
    private String at;
    @SerializedName("gameTypeId")
    private int    gameTypeId;
    /**
     * Boxed Integer, so an absent or JSON-null game id is null, while gameTypeId, a primitive int,
     * would read 0.
     */
    @SerializedName("gameId")
    private Integer gameId;
    @SerializedName("gameImage")
    private String  gameImage;
    @SerializedName("gameName")
    private String  gameName;
    @SerializedName("stake")
    private double  stake;
    @SerializedName("counted")
    private double  counted;
    @SerializedName("contributionPct")
    private double  contributionPct;
    @SerializedName("bonusReleased")
    private double  bonusReleased;
    @SerializedName("cashReleased")
    private double  cashReleased;

    public String getAt()              { return at; }
    public double getBonusReleased()   { return bonusReleased; }
    public double getCashReleased()    { return cashReleased; }
    public double getContributionPct() { return contributionPct; }
    public double getCounted()         { return counted; }
    public Integer getGameId()    { return gameId; }
    public String  getGameImage() { return gameImage; }
    public String  getGameName()  { return gameName; }
    public int    getGameTypeId()      { return gameTypeId; }
    public double getStake()           { return stake; }
}
