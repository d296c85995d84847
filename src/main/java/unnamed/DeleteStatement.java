/*
 * Supplies Room the SQL that deletes scooter rows whose scooterId equals the single argument bound
 * to it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
  public DeleteStatement(RoomDatabase _database) {
    super(_database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM scooter WHERE scooterId = ?";
    return _query;
  }
}
