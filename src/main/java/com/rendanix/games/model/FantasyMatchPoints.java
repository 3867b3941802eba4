/*
 * Gson model of fantasy match scoring: a list of metric entries (help text and key) and a map of
 * per-player Points records, each carrying match points, rank, tournament points and a list of
 * PointsBreakUp entries. A breakup entry pairs a point value with an int read from the JSON key
 * metric_rule_index. Every member is a getter only, so values come solely from parsing.
 */
package com.rendanix.games.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FantasyMatchPoints {
    public class Metrics {
        @SerializedName("help_text")
        private String mHelpText;

        @SerializedName("key")
        private String mKey;

        public String getmHelpText() {
            return mHelpText;
        }

        public String getmKey() {
            return mKey;
        }
    }

    public class Points {

        @SerializedName("player_key")
        private String mPlayerKey;

        @SerializedName("points")
        private float mPlayerPoints;

        @SerializedName("points_breakup")
        private List<PointsBreakUp> mPointsBreakUps;

        /**
         * The blank line after the annotation does not detach it; it still applies to mRank.
         */
        @SerializedName("rank")

        private int mRank;

        @SerializedName("tournament_points")

        private float mTournamentPoints;

        public String getmPlayerKey() {
            return mPlayerKey;
        }

        public float getmPlayerPoints() {
            return mPlayerPoints;
        }

        public List<PointsBreakUp> getmPointsBreakUps() {
            return mPointsBreakUps;
        }

        public int getmRank() {
            return mRank;
        }

        public float getmTournamentPoints() {
            return mTournamentPoints;
        }

        public class PointsBreakUp {
            @SerializedName("points")
            private float mPoints;
            @SerializedName("metric_rule_index")
            private int mRuleIndex;

            public float getmPoints() {
                return mPoints;
            }

            public int getmRuleIndex() {
                return mRuleIndex;
            }
        }
    }

    @SerializedName("metrics")
    private List<Metrics> mMetrics;

    /**
     * Map keys are the property names of the JSON points object, and each value is parsed as a
     * Points record.
     */
    @SerializedName("points")

    private Map<String, Points> mPoints;

    public List<Metrics> getmMetrics() {
        return mMetrics;
    }

    public Map<String, Points> getmPoints() {
        return mPoints;
    }
}
