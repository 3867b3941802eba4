/*
 * Captures the LeaderboardUserRankData type so Gson can deserialize into it.
 */
package app.callbacks;

import com.rendanix.games.model.LeaderboardUserRankData;
import com.google.gson.reflect.TypeToken;

class LeaderboardUserRankTypeToken extends TypeToken<LeaderboardUserRankData> {
    public LeaderboardUserRankTypeToken() {}
}
