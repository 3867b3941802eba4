package app.listener;

/**
 * Implemented by the activities that host a GameWebviewFragment. The fragment tells its host
 * through onGameWebviewEvent when the game page has been loaded.
 */
public interface GameHost {
    void onGameWebviewEvent();
}
