// Stand-in for datatransport's SQLiteEventStore (not served): the events database, and the dropped
// event counts recorded for client health metrics.
package persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlobalState {

    private final SQLiteOpenHelper helper;
    public final List<Object> dropped = new ArrayList<>();

    public GlobalState(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Records one dropped-events count. */
    public void add(Object droppedEvents) {
        synchronized (dropped) {
            dropped.add(droppedEvents);
        }
    }

    /** "(1, 2, 3)" for the ids 1, 2 and 3. */
    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
