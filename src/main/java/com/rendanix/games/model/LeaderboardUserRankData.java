/*
 * Holds one row of a leaderboard ranking as parsed by Gson: rank, username, score, user id and
 * participant id, each with a getter and setter.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LeaderboardUserRankData {

    @SerializedName("rank")
    private int rank;

    @SerializedName("username")
    private String userName;

    /**
     * A double, so a fractional score such as 12.75 is kept as sent.
     */
    @SerializedName("score")
    private double score;

    /**
     * user_id and participant_id are read from separate keys and stored independently; nothing
     * here relates one to the other.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("participant_id")
    private int participantId;

    public int getParticipantId() {
        return participantId;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
