/*
 * Advances the given Cursor one row, then pairs that row's first column, read as a long, with the
 * stored rowId.
 */
package unnamed;

import android.database.Cursor;

public final class CursorIdMapper implements CursorStore.Mapper {
    public final long rowId;

    public CursorIdMapper(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new IdPair(cursor.getLong(0), this.rowId);
    }
}
