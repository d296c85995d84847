/*
 * Supplies SQL that sets the firmwareVersion column to the first bound argument on rows whose
 * scooterId equals the second one.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFirmwareVersionStatement extends SharedSQLiteStatement {
  public UpdateFirmwareVersionStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET firmwareVersion = ? WHERE scooterId = ?";
    return _query;
  }
}
