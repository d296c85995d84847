/*
 * Reads and writes scooter rows through Room: an insert of a whole Scooter, a delete by scooterId,
 * one single-column update per setting, and a lookup that rebuilds a Scooter from the first
 * matching row. Each write acquires a reusable statement, binds its arguments, runs it inside a
 * transaction that is marked successful only after execution, and releases the statement in a
 * finally block. All statement objects are built once in the constructor around the same database
 * and are shared across calls, so every acquire here is paired with a release. Booleans are stored
 * as 1 or 0 integers.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScooterDaoImpl implements ScooterDao {
  // Database shared by every statement below; each write opens and ends its transaction on it.
  public final RoomDatabase __db;

  // Binds a whole Scooter and runs the insert-or-replace for it.
  public final InsertAdapter __insertionAdapterOfScooter;

  public final DeleteStatement __deleteStatement;

  // Each statement from here on updates one column for rows whose scooterId matches, with the new
  // value bound first and scooterId second.
  public final UpdateDistanceStatement __distanceStatement;

  public final UpdateSpeedStatement __speedStatement;

  public final UpdateBatteryStatement __batteryStatement;

  public final UpdateRideModeStatement __rideModeStatement;

  public final UpdateELockStatement __eLockStatement;

  public final UpdateHeadlightsStatement __headlightsStatement;

  public final UpdateSpeedLimitStatement __speedLimitStatement;

  public final UpdateHillClimbStatement __hillClimbStatement;

  public final UpdateWeightStatement __weightStatement;

  public final UpdateImperialUnitsStatement __imperialUnitsStatement;

  public final UpdateFirmwareVersionStatement __firmwareVersionStatement;

  public final UpdateHornFrequencyStatement __hornFrequencyStatement;

  // Builds every statement object once against the given database, so later calls only acquire and
  // release them.
  public ScooterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScooter = new InsertAdapter(__db, 1);
    // The update adapter is created but never kept or used
    new UpdateAdapter(__db, 0);
    this.__deleteStatement = new DeleteStatement(__db);
    this.__distanceStatement = new UpdateDistanceStatement(__db);
    this.__speedStatement = new UpdateSpeedStatement(__db);
    this.__batteryStatement = new UpdateBatteryStatement(__db);
    this.__rideModeStatement = new UpdateRideModeStatement(__db);
    this.__eLockStatement = new UpdateELockStatement(__db);
    this.__headlightsStatement = new UpdateHeadlightsStatement(__db);
    this.__speedLimitStatement = new UpdateSpeedLimitStatement(__db);
    this.__hillClimbStatement = new UpdateHillClimbStatement(__db);
    this.__weightStatement = new UpdateWeightStatement(__db);
    this.__imperialUnitsStatement = new UpdateImperialUnitsStatement(__db);
    this.__firmwareVersionStatement = new UpdateFirmwareVersionStatement(__db);
    this.__hornFrequencyStatement = new UpdateHornFrequencyStatement(__db);
  }

  @Override
  public final void insert(final Scooter scooter) {
    // Rejects a call made from within a suspending transaction before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps acquire, bind and execute, so a failed bind or insert ends without
    // setTransactionSuccessful and nothing is committed.
    __db.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = __insertionAdapterOfScooter.acquire();
      try {
        __insertionAdapterOfScooter.bind(_stmt, scooter);
        _stmt.executeInsert();
      } finally {
        __insertionAdapterOfScooter.release(_stmt);
      }
      // Reached only when the insert did not throw; endTransaction then commits instead of rolling
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final String scooterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and because "scooterId = NULL" is never true in SQL, no row is
    // deleted.
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows is not returned, so a missing scooterId completes quietly
        // with nothing removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public final void updateDistance(final float distance, final String scooterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __distanceStatement.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, distance);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __distanceStatement.release(_stmt);
    }
  }

  @Override
  public final void updateSpeed(final int speed, final String scooterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __speedStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, speed);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __speedStatement.release(_stmt);
    }
  }

  @Override
  public final void updateBattery(final int battery, final String scooterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __batteryStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, battery);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __batteryStatement.release(_stmt);
    }
  }

  @Override
  public final void updateRideMode(final String scooterId, final boolean rideMode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __rideModeStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0; getScooter reads any nonzero value back as true.
    _tmp = rideMode ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __rideModeStatement.release(_stmt);
    }
  }

  @Override
  public final void updateELock(final String scooterId, final boolean eLock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __eLockStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = eLock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __eLockStatement.release(_stmt);
    }
  }

  @Override
  public final void updateHeadlights(final String scooterId, final boolean headlights) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __headlightsStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = headlights ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __headlightsStatement.release(_stmt);
    }
  }

  @Override
  public final void updateSpeedLimit(final String scooterId, final boolean speedLimitEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __speedLimitStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = speedLimitEnabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __speedLimitStatement.release(_stmt);
    }
  }

  @Override
  public final void updateHillClimb(final String scooterId, final String hillClimbEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __hillClimbStatement.acquire();
    int _argIndex = 1;
    if (hillClimbEnabled == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hillClimbEnabled);
    }
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __hillClimbStatement.release(_stmt);
    }
  }

  @Override
  public final void updateWeight(final int weight, final String scooterId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __weightStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, weight);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __weightStatement.release(_stmt);
    }
  }

  @Override
  public final void updateImperialUnits(final String scooterId, final boolean imperialUnits) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __imperialUnitsStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = imperialUnits ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __imperialUnitsStatement.release(_stmt);
    }
  }

  @Override
  public final void updateFirmwareVersion(final String scooterId, final long firmwareVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __firmwareVersionStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, firmwareVersion);
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __firmwareVersionStatement.release(_stmt);
    }
  }

  @Override
  public final void updateHornFrequency(final String scooterId, final String hornFrequency) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __hornFrequencyStatement.acquire();
    int _argIndex = 1;
    if (hornFrequency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hornFrequency);
    }
    _argIndex = 2;
    if (scooterId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scooterId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __hornFrequencyStatement.release(_stmt);
    }
  }

  @Override
  public final Scooter getScooter(final String scooterId) {
    final String _sql = "SELECT * FROM scooter WHERE scooterId = ?";
    // Takes a pooled query object sized for one argument; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scooterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scooterId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the select on __db and returns an open cursor, which the finally block closes on every
    // path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up column indexes by name once, so the reads below do not depend on the column order
      // that SELECT * returns.
      final int _cursorIndexOfScooterId = CursorUtil.getColumnIndex(_cursor, "scooterId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(_cursor, "battery");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final int _cursorIndexOfRideMode = CursorUtil.getColumnIndex(_cursor, "rideMode");
      final int _cursorIndexOfHeadlights = CursorUtil.getColumnIndex(_cursor, "headlights");
      final int _cursorIndexOfSpeedLimit = CursorUtil.getColumnIndex(_cursor, "speedLimit");
      final int _cursorIndexOfELock = CursorUtil.getColumnIndex(_cursor, "eLock");
      final int _cursorIndexOfHillClimb = CursorUtil.getColumnIndex(_cursor, "hillClimb");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfImperialUnits = CursorUtil.getColumnIndex(_cursor, "imperialUnits");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndex(_cursor, "firmwareVersion");
      final int _cursorIndexOfHornFrequency = CursorUtil.getColumnIndex(_cursor, "hornFrequency");
      final Scooter _result;
      // Only the first row is read, so if several rows shared an id the others would be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpScooterId;
        // Text columns are checked with isNull, so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfScooterId)) {
          _tmpScooterId = null;
        } else {
          _tmpScooterId = _cursor.getString(_cursorIndexOfScooterId);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpSpeed;
        _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
        final boolean _tmpRideMode;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRideMode);
        // Any nonzero integer reads as true: a stored 1 gives true and 0 gives false.
        _tmpRideMode = _tmp != 0;
        final boolean _tmpHeadlights;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHeadlights);
        _tmpHeadlights = _tmp_1 != 0;
        final boolean _tmpSpeedLimit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSpeedLimit);
        _tmpSpeedLimit = _tmp_2 != 0;
        final boolean _tmpELock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfELock);
        _tmpELock = _tmp_3 != 0;
        final String _tmpHillClimb;
        if (_cursor.isNull(_cursorIndexOfHillClimb)) {
          _tmpHillClimb = null;
        } else {
          _tmpHillClimb = _cursor.getString(_cursorIndexOfHillClimb);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final boolean _tmpImperialUnits;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfImperialUnits);
        _tmpImperialUnits = _tmp_4 != 0;
        final int _tmpFirmwareVersion;
        _tmpFirmwareVersion = _cursor.getInt(_cursorIndexOfFirmwareVersion);
        final String _tmpHornFrequency;
        if (_cursor.isNull(_cursorIndexOfHornFrequency)) {
          _tmpHornFrequency = null;
        } else {
          _tmpHornFrequency = _cursor.getString(_cursorIndexOfHornFrequency);
        }
        // Arguments follow the same column order that the insert adapter binds.
        _result = new Scooter(_tmpScooterId,_tmpDistance,_tmpBattery,_tmpSpeed,_tmpRideMode,_tmpHeadlights,_tmpSpeedLimit,_tmpELock,_tmpHillClimb,_tmpWeight,_tmpImperialUnits,_tmpFirmwareVersion,_tmpHornFrequency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the query object goes back to the pool, on both the return and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
