/*
 * Supplies SQL that sets the battery column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateBatteryStatement extends SharedSQLiteStatement {
  public UpdateBatteryStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET battery = ? WHERE scooterId = ?";
    return _query;
  }
}
