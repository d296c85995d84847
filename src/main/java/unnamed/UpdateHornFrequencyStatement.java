/*
 * Supplies SQL that sets the hornFrequency column to the first bound argument on rows whose
 * scooterId equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateHornFrequencyStatement extends SharedSQLiteStatement {
  public UpdateHornFrequencyStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET hornFrequency = ? WHERE scooterId = ?";
    return _query;
  }
}
