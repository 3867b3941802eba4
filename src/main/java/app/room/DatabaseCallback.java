package app.room;

/**
 * Told by an open helper about its database's creation and upgrades.
 */
public interface DatabaseCallback {
}
