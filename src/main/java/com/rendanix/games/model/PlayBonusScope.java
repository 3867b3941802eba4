/*
 * One scope entry from PlayBonusDetail's scopes list, filled by Gson from JSON. One class carries
 * three groups of fields: shared ones (id, ref, scope, effect, label, code, name, contributionPct,
 * eligible), game-level ones and category-level ones. Gson only sets the keys present in each
 * payload object, so fields from a group the entry lacks stay at 0, 0.0, false or null. Callers
 * therefore cannot tell a missing number from a real zero by its value alone. gameCount is the one
 * field with a setter, so it can be replaced after parsing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class PlayBonusScope {

    @SerializedName("id")
    private int id;
    @SerializedName("ref")
    private String ref;
    @SerializedName("scope")
    private String scope;
    @SerializedName("effect")
    private String effect;
    @SerializedName("label")
    private String label;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * A double, so fractional values survive parsing; it reads 0.0 when the key is absent.
     */
    @SerializedName("contributionPct")
    private double contributionPct;
    /**
     * False both when the payload says false and when the key is missing.
     */
    @SerializedName("eligible")
    private boolean eligible;

    // ── game-level fields ─────────────────────────────────────────────────────

    @SerializedName("gameId")
    private int gameId;
    /**
     * This and the following game fields stay null or zero on entries that carry no game data.
     */
    @SerializedName("gameName")
    private String gameName;
    @SerializedName("gameImage")
    private String gameImage;
    @SerializedName("gameType")
    private String gameType;
    @SerializedName("gameProviderName")
    private String gameProviderName;
    @SerializedName("gameCategory")
    private String gameCategory;
    @SerializedName("gameDescription")
    private String gameDescription;
    /**
     * Parsed as a double; it stays at 0.0 when absent, which looks the same as an explicit zero
     * rating.
     */
    @SerializedName("gameRating")
    private double gameRating;
    /**
     * Reads 0 when absent until setGameCount assigns a value.
     */
    @SerializedName("gameCount")
    private int gameCount;
    @SerializedName("orientation")
    private String orientation;

    // ── category-level fields ─────────────────────────────────────────────────

    @SerializedName("categoryId")
    private int categoryId;
    /**
     * Like categoryId, this is filled only when the entry's JSON carries it.
     */
    @SerializedName("contentProviderName")
    private String contentProviderName;

    // ── getters ───────────────────────────────────────────────────────────────

    public int getCategoryId() { return categoryId; }
    public String getCode() { return code; }
    public String getContentProviderName() { return contentProviderName; }
    public double getContributionPct() { return contributionPct; }
    public String getEffect() { return effect; }
    public String getGameCategory() { return gameCategory; }
    public int getGameCount() { return gameCount; }
    public String getGameDescription() { return gameDescription; }
    public int getGameId() { return gameId; }
    public String getGameImage() { return gameImage; }
    public String getGameName() { return gameName; }
    public String getGameProviderName() { return gameProviderName; }
    public double getGameRating() { return gameRating; }
    public String getGameType() { return gameType; }
    public int getId() { return id; }
    public String getLabel() { return label; }
    public String getName() { return name; }
    public String getOrientation() { return orientation; }
    public String getRef() { return ref; }
    public String getScope() { return scope; }
    public boolean isEligible() { return eligible; }

    /**
     * Overwrites whatever Gson parsed for gameCount; no range check is applied.
     */
    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }
}
