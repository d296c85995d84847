/*
 * Supplies SQL that sets the headlights column to the first bound argument on rows whose scooterId
 * equals the second.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateHeadlightsStatement extends SharedSQLiteStatement {
  public UpdateHeadlightsStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE scooter SET headlights = ? WHERE scooterId = ?";
    return _query;
  }
}
