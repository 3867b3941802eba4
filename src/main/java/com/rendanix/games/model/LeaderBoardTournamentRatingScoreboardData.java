/*
 * Gson-mapped row of a tournament scoreboard: participant id, points, prize amount, rank and
 * username, each with a getter and setter. The JSON key "username" maps to the field userName, so
 * the Java name differs in case from the key.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardTournamentRatingScoreboardData {

    @SerializedName("participant_id")
    private int participantId;

    /**
     * points and prizeAmount are floats, so fractional values such as 12.5 are kept, with float
     * precision.
     */
    @SerializedName("points")
    private float points;

    @SerializedName("prize_amount")
    private float prizeAmount;

    @SerializedName("rank")
    private int rank;

    @SerializedName("username")
    private String userName;

    public int getParticipantId() {
        return participantId;
    }

    public float getPoints() {
        return points;
    }

    public float getPrizeAmount() {
        return prizeAmount;
    }

    public int getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPrizeAmount(float prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
