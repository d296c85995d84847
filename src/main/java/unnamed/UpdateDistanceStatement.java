/*
 * Supplies SQL that sets the distance column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDistanceStatement extends SharedSQLiteStatement {
  public UpdateDistanceStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET distance = ? WHERE scooterId = ?";
    return _query;
  }
}
