/*
 * Supplies SQL that sets the eLock column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateELockStatement extends SharedSQLiteStatement {
  public UpdateELockStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET eLock = ? WHERE scooterId = ?";
    return _query;
  }
}
