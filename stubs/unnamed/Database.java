// Stands in for datatransport's SQLite store helper: runs a function over a cursor and closes it.
package unnamed;

import android.database.Cursor;

public final class Database {
    private Database() {
    }

    public interface TaskResultCallback {
        Object apply(Object value);
    }

    public static Object query(Cursor cursor, TaskResultCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
