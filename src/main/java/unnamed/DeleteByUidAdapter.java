/*
 * Reusable Room statement that deletes the ride row whose uid equals its single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUidAdapter extends SharedSQLiteStatement {
    public DeleteByUidAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE uid=?";
    }
}
