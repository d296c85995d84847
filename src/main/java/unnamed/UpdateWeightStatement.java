/*
 * Supplies SQL that sets the weight column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWeightStatement extends SharedSQLiteStatement {
  public UpdateWeightStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET weight = ? WHERE scooterId = ?";
    return _query;
  }
}
