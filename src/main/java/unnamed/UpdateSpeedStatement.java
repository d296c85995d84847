/*
 * Supplies SQL that sets the speed column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSpeedStatement extends SharedSQLiteStatement {
  public UpdateSpeedStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET speed = ? WHERE scooterId = ?";
    return _query;
  }
}
