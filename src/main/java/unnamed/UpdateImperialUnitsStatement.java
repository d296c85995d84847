/*
 * Supplies SQL that sets the imperialUnits column to the first bound argument on rows whose
 * scooterId equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateImperialUnitsStatement extends SharedSQLiteStatement {
  public UpdateImperialUnitsStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET imperialUnits = ? WHERE scooterId = ?";
    return _query;
  }
}
