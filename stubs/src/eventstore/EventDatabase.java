// Stand-in for a payment SDK's analytics database (not served): the PAYMENT_EVENT, USER_EVENT and
// USER_EXCEPTION tables, each keyed by _id.
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventDatabase extends SQLiteOpenHelper {

    public EventDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS PAYMENT_EVENT (_id TEXT PRIMARY KEY, body TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_EVENT (_id TEXT PRIMARY KEY, body TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS USER_EXCEPTION (_id TEXT PRIMARY KEY, body TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
