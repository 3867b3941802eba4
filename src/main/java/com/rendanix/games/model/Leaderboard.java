/*
 * Gson-mapped leaderboard with two lists of the same prize entry type, one read from the "user"
 * key and one from the "all" key. Each entry carries rank, score, prize and team and user ids, and
 * builds a short display name from its team name. A missing key leaves its list null.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Leaderboard {

    /**
     * Entries read from the "user" key, kept apart from the full list under "all".
     */
    @SerializedName("user")
    private List<LeaderboardPrizeData> userList;

    @SerializedName("all")
    private List<LeaderboardPrizeData> allList;

    public Leaderboard(List<LeaderboardPrizeData> userList, List<LeaderboardPrizeData> allList) {
        this.userList = userList;
        this.allList = allList;
    }

    public List<LeaderboardPrizeData> getAllList() {
        return allList;
    }

    public List<LeaderboardPrizeData> getUserList() {
        return userList;
    }

    public void setAllList(List<LeaderboardPrizeData> allList) {
        this.allList = allList;
    }

    public void setUserList(List<LeaderboardPrizeData> userList) {
        this.userList = userList;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing Leaderboard
     * instance.
     */
    public class LeaderboardPrizeData {

        @SerializedName("prize")
        private double prize;

        @SerializedName("rank")
        private int rank;

        @SerializedName("score")
        private double score;

        @SerializedName("team_id")
        private int teamId;

        @SerializedName("team_name")
        private String teamName;

        @SerializedName("user_id")
        private int userId;

        /**
         * Returns the first whitespace-separated word of teamName, so "Alex Smith" gives "Alex".
         * When teamName is null, or is only whitespace so that split yields no tokens, it falls
         * back to "User " plus the user id, for example "User 42".
         */
        public String getUserName(){
            if (teamName != null) {
                final String splitedName[] = teamName.split("\\s+");
                if (splitedName.length > 0) {
                    return splitedName[0];
                }
            }
            return "User " + getUserId();
        }
        public double getPrize() {
            return prize;
        }

        public int getRank() {
            return rank;
        }

        public double getScore() {
            return score;
        }

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public int getUserId() {
            return userId;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Takes an int although score is a double, so the value is widened and any fractional
         * score must be set by other means.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }

}
