/*
 * Reusable Room statement deleting the rides for the bound ble_mac whose timestamp_end is still 0;
 * a MAC with no such ride deletes nothing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteUnfinishedByMacAdapter extends SharedSQLiteStatement {
    public DeleteUnfinishedByMacAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE ble_mac =? AND timestamp_end = 0";
    }
}
