/*
 * Supplies the insert SQL for a scooter row and binds a Scooter's thirteen fields to its
 * placeholders in column order. A caller acquires a statement, binds through this adapter,
 * executes it and then releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityAdapter {
  public InsertAdapter(RoomDatabase _database, int _adapterType) {
    super(_database, _adapterType);
  }

  @Override
  public final String createQuery() {
    // Under OR REPLACE, a row that conflicts on a unique or primary key column is removed, and the
    // new row is written in its place.
    final String _query = "INSERT OR REPLACE INTO `scooter` (`scooterId`,`distance`,`battery`,`speed`,`rideMode`,`headlights`,`speedLimit`,`eLock`,`hillClimb`,`weight`,`imperialUnits`,`firmwareVersion`,`hornFrequency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    return _query;
  }

  /**
   * The object must be a Scooter, or the cast throws; indexes 1 to 13 follow the column list in
   * the query.
   */
  public final void bind(SupportSQLiteStatement stmt, Object object) {
    final Scooter value = (Scooter) object;
    if (value.scooterId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.scooterId);
    }
    stmt.bindDouble(2, value.distance);
    stmt.bindLong(3, value.battery);
    stmt.bindLong(4, value.speed);
    // Each boolean is bound as an integer, 1 for true and 0 for false, so a true rideMode binds 1.
    final int _tmp;
    _tmp = value.rideMode ? 1 : 0;
    stmt.bindLong(5, _tmp);
    final int _tmp_1;
    _tmp_1 = value.headlights ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.speedLimit ? 1 : 0;
    stmt.bindLong(7, _tmp_2);
    final int _tmp_3;
    _tmp_3 = value.eLock ? 1 : 0;
    stmt.bindLong(8, _tmp_3);
    if (value.hillClimb == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.hillClimb);
    }
    stmt.bindLong(10, value.weight);
    final int _tmp_4;
    _tmp_4 = value.imperialUnits ? 1 : 0;
    stmt.bindLong(11, _tmp_4);
    stmt.bindLong(12, value.firmwareVersion);
    if (value.hornFrequency == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.hornFrequency);
    }
  }
}
