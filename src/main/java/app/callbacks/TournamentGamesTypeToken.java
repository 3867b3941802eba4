/*
 * Captures the generic type ArrayList of LeaderBoardTournamentGamesData so Gson can parse a JSON
 * array into it.
 */
package app.callbacks;

import com.rendanix.games.model.LeaderBoardTournamentGamesData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TournamentGamesTypeToken extends TypeToken<ArrayList<LeaderBoardTournamentGamesData>> {
   public TournamentGamesTypeToken() {
   }
}
