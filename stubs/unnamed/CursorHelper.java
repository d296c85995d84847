// Stands in for the Firebase/datatransport helper that fills a cache from the current cursor row.
package unnamed;

import android.database.Cursor;

import java.util.Map;

public interface CursorHelper {
    void populate(CacheLock lock, Map cache, Cursor cursor);
}
