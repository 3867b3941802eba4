package app.database;

/**
 * A database open helper, as made by an OpenHelperFactory.
 */
public interface OpenHelperConfig {
}
