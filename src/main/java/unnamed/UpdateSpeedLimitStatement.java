/*
 * Supplies SQL that sets the speedLimit column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSpeedLimitStatement extends SharedSQLiteStatement {
  public UpdateSpeedLimitStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET speedLimit = ? WHERE scooterId = ?";
    return _query;
  }
}
