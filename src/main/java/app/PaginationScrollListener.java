package app;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ScrollListenerBase;

import com.rendanix.games.AutomatedLeaderboardActivity;

/**
 * Endless scroll of the leaderboard details lists. Mode 0 asks for the next page of ratings and
 * mode 1 for the next page of tournament games; the offset sent is the number of rows held.
 */
public final class PaginationScrollListener extends ScrollListenerBase {
    public final AutomatedLeaderboardActivity activity;
    public final int mode;

    public PaginationScrollListener(AutomatedLeaderboardActivity activity, LinearLayoutManager layoutManager, int mode) {
        super(layoutManager);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void loadMore(int currentPage) {
        AutomatedLeaderboardActivity activity = this.activity;
        if (activity.leaderboardData == null) {
            return;
        }
        if (mode == 0) {
            activity.loadRatings(activity.tournamentId, activity.leaderboardData, String.valueOf(activity.ratingItems.size()));
        } else {
            activity.loadTournamentGames(activity.tournamentId, String.valueOf(activity.gamesItems.size()));
        }
    }

    @Override
    public final void onReset() {
        // The lists are refilled from offset 0 by showLeaderboardDetails.
    }
}
