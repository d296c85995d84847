/*
 * Supplies SQL that sets the hillClimb column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateHillClimbStatement extends SharedSQLiteStatement {
  public UpdateHillClimbStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET hillClimb = ? WHERE scooterId = ?";
    return _query;
  }
}
