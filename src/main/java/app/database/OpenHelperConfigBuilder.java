package app.database;

import android.content.Context;

import app.room.DatabaseCallback;

/**
 * The settings of a database open helper: the context, the database name, the callback told of
 * its creation, and whether the file lives in the no-backup directory.
 */
public final class OpenHelperConfigBuilder {
    public Context context;
    public String name;
    public DatabaseCallback callback;
    public boolean noBackupDirectory;
}
