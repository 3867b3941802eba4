package game;

/**
 * Requests a game page makes through the web view's JavaScript bridge (WebBridge), handled by
 * the web view screen that shows the game.
 */
public interface GameActions {
    /** Reloads the game. */
    void refreshGame();

    /** Opens the share sheet with an invitation to the game. */
    void shareInvite();

    /** Switches the screen between portrait and landscape. */
    void changeOrientation();

    /** Lets the device back button leave the game again. */
    void enableBackButton();
}
