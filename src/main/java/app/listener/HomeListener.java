package app.listener;

/**
 * Implemented by the activity that hosts the lobby pages (HomeFragment, HomeFragment2). The
 * fragments cast their context to it when they are created, so only a lobby host can show them.
 */
public interface HomeListener {
}
