package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of ScheduleLockDao; it only holds the database.
 */
public final class ScheduleLockDaoImpl implements ScheduleLockDao {
  public final RoomDatabase __db;

  public ScheduleLockDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
