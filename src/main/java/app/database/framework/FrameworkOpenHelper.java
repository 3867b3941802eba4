package app.database.framework;

import android.content.Context;

import app.database.OpenHelperConfig;
import app.room.DatabaseCallback;

/**
 * An open helper for the platform's SQLite, holding its settings; with noBackupDirectory its
 * database file belongs in the app's no-backup files directory.
 */
public final class FrameworkOpenHelper implements OpenHelperConfig {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean noBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}
