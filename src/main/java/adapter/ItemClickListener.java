package adapter;

/**
 * Marks the leaderboard screen (AutomatedLeaderboardActivity) as the host of the leaderboard
 * list; a leaderboard row click (app.adapter.ClickHandler kind 1) casts the host on to that
 * screen, which shows the leaderboard's details.
 */
public interface ItemClickListener {
}
