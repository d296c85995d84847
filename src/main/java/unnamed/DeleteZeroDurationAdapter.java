/*
 * Reusable Room statement, with no bound arguments, deleting every ride whose total_duration is 0.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteZeroDurationAdapter extends SharedSQLiteStatement {
    public DeleteZeroDurationAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ride WHERE total_duration = 0";
    }
}
