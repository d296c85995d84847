/*
 * Supplies SQL that sets the rideMode column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRideModeStatement extends SharedSQLiteStatement {
  public UpdateRideModeStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET rideMode = ? WHERE scooterId = ?";
    return _query;
  }
}
