package app.database;

/**
 * Makes a database open helper from a filled-in builder.
 */
public interface OpenHelperFactory {
    OpenHelperConfig createOpenHelperConfig(OpenHelperConfigBuilder builder);
}
