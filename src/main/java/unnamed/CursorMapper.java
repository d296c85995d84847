/*
 * Row callback that copies columns 1, 2 and 3 of the current cursor row into the first slot of
 * three caller-supplied arrays. It then hands the cursor, lock and cache to the helper.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public final class CursorMapper implements Consumer {
    public final CursorHelper helper;
    public final int[] columnIndices;
    public final String[] names;
    public final String[] types;
    public final CacheLock lock;
    public final Map cache;


    public CursorMapper(CursorHelper helper,
                        int[] columnIndices,
                        String[] names,
                        String[] types,
                        CacheLock lock,
                        HashMap cache) {
        this.helper = helper;
        this.columnIndices = columnIndices;
        this.names = names;
        this.types = types;
        this.lock = lock;
        this.cache = cache;
    }

    @Override
    public final void accept(Object cursor) {
        // The arrays act as out-parameters: each call overwrites element 0, so only the latest
        // row's values remain, and each array needs a length of at least 1.
        int columnIndex = ((Cursor) cursor).getInt(1);
        columnIndices[0] = columnIndex;

        String name = ((Cursor) cursor).getString(2);
        names[0] = name;

        String type = ((Cursor) cursor).getString(3);
        types[0] = type;

        helper.populate(lock, cache, (Cursor) cursor);
        }

}
