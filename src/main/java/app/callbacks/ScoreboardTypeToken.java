package app.callbacks;

import com.rendanix.games.model.LeaderBoardTournamentRatingScoreboardData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList of LeaderBoardTournamentRatingScoreboardData (a leaderboard's "scoreboard"
 * array) as a Gson type token.
 */
class ScoreboardTypeToken extends TypeToken<ArrayList<LeaderBoardTournamentRatingScoreboardData>> {
    public ScoreboardTypeToken() {}
}
