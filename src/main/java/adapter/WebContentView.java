package adapter;

/**
 * Marks the leaderboard screen (AutomatedLeaderboardActivity) as the host of the tournament games
 * list; a game tile click (app.adapter.ClickHandler kind 0) casts the host on to that screen,
 * which opens the game.
 */
public interface WebContentView {
}
