/*
 * Holds one leaderboard as parsed by Gson: every field is bound to a snake_case JSON key through
 * @SerializedName and exposed by a plain getter and setter pair. Nothing is computed or validated,
 * and calls can come in any order. A key absent from the JSON leaves its field at the Java default
 * of 0, 0.0, false or null.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LeaderboardData {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Stored as a float, so an amount such as 1000.5 keeps its fraction, while the prize and
     * participant counts are ints and accept only whole numbers.
     */
    @SerializedName("total_prize_amount")
    private float totalPrizeAmount;

    @SerializedName("total_prizes")
    private int totalPrizes;

    @SerializedName("prize_distribution_type")
    private String prizeDistributionType;

    /**
     * Start and end times stay as the raw strings the JSON sent; no parsing or time-zone handling
     * happens in this class, so callers convert them themselves.
     */
    @SerializedName("start_at")
    private String startAt;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("total_participants")
    private int totalParticipants;

    @SerializedName("score_type")
    private String scoreType;

    /**
     * is_active is read as a number while is_enabled below is a JSON boolean, so the two flags are
     * not interchangeable: a true or false value under is_active would fail to parse into this
     * int.
     */
    @SerializedName("is_active")
    private int isActive;

    @SerializedName("is_enabled")
    private boolean isEnabled;

    /**
     * Another numeric flag, so callers compare the int value rather than reading a boolean.
     */
    @SerializedName("is_participant")
    private int isParticipant;

    @SerializedName("image_url")
    private String imageURL;

    /**
     * A count fixed when the JSON was produced; nothing here decrements it, so it goes stale as
     * time passes after parsing.
     */
    @SerializedName("remaining_seconds")
    private int remainingSeconds;

    @SerializedName("title")
    private String title;

    @SerializedName("note")
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getTotalPrizeAmount() {
        return totalPrizeAmount;
    }

    public void setTotalPrizeAmount(float totalPrizeAmount) {
        this.totalPrizeAmount = totalPrizeAmount;
    }

    public int getTotalPrizes() {
        return totalPrizes;
    }

    public void setTotalPrizes(int totalPrizes) {
        this.totalPrizes = totalPrizes;
    }

    public String getPrizeDistributionType() {
        return prizeDistributionType;
    }

    public void setPrizeDistributionType(String prizeDistributionType) {
        this.prizeDistributionType = prizeDistributionType;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public int getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(int totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    /**
     * The boolean accessors follow the isX and setX bean form, unlike the int flags, which use
     * getIsX and setIsX.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getIsParticipant() {
        return isParticipant;
    }

    public void setIsParticipant(int isParticipant) {
        this.isParticipant = isParticipant;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
