/*
 * Concrete Room database that creates the four tables on a fresh database, checks on open that
 * each existing table has the expected columns, and hands out one lazily built DAO of each kind.
 * createOpenHelper wires the table-creation, schema-check and open callbacks into a
 * SupportSQLiteOpenHelper built from the Room configuration. onOpen then stores the connection and
 * starts invalidation tracking over the four tables named in createInvalidationTracker, and
 * clearAllTables empties those same tables in one transaction. The table lists in createTables,
 * validateSchema, the invalidation tracker and clearAllTables have to change together when a table
 * is added or renamed.
 */
package com.veltania.scooters.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import unnamed.RideDao;
import unnamed.ScheduleLockDao;
import unnamed.ScheduleLockDaoImpl;
import unnamed.SchemaOpenHelper;
import unnamed.ScooterDao;
import unnamed.ScooterDaoImpl;

public final class DatabaseBuilder_Impl extends DatabaseBuilder {
  /**
   * Each DAO field starts null and its getter fills it once. Being volatile lets the getter's
   * unlocked first check see a DAO that another thread has already published.
   */
  public volatile ScooterDaoImpl scooterDao;

  public volatile RideDao rideDao;

  public volatile ScheduleLockDaoImpl scheduleLockDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // This schema has no shadow tables or views, so both maps are empty. The four names are the
    // tables whose writes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule_lock","scooter","ride","ride_location");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 matches the target version of Migration67. The same hash string is passed twice here,
    // and createTables also writes it into room_master_table.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(configuration, new SchemaOpenHelper.Callbacks(7) {
      @Override
      public final void createTables(final SupportSQLiteDatabase db) {
        // Builds the full current schema in one pass, with IF NOT EXISTS on every statement so a
        // repeat leaves existing tables and rows alone. The scooter table already includes
        // firmwareVersion and hornFrequency, which Migration56 adds to older databases.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_lock` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scooter_uid` TEXT, `timestamp_to_lock` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scooter` (`scooterId` TEXT NOT NULL, `distance` REAL NOT NULL, `battery` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `rideMode` INTEGER NOT NULL, `headlights` INTEGER NOT NULL, `speedLimit` INTEGER NOT NULL, `eLock` INTEGER NOT NULL, `hillClimb` TEXT NOT NULL, `weight` INTEGER NOT NULL, `imperialUnits` INTEGER NOT NULL, `firmwareVersion` INTEGER NOT NULL, `hornFrequency` TEXT NOT NULL, PRIMARY KEY(`scooterId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ride` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ble_mac` TEXT NOT NULL, `timestamp_start` INTEGER NOT NULL, `timestamp_end` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `moving_time` REAL NOT NULL, `ride_image` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ride_location` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_ride` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `odometer` REAL NOT NULL, `dual_motor` INTEGER NOT NULL, `gear` INTEGER NOT NULL, `speed` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42 and overwrites any earlier hash
        // instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1f3aa356987e2867843a3bd02366fb2')");
      }

      // Compares each expected table with the one found in the database
      @Override
      public final SchemaOpenHelper.CheckResult validateSchema(final SupportSQLiteDatabase db) {
        // Tables are checked in the order schedule_lock, scooter, ride, ride_location, and the
        // first mismatch returns false at once, so later tables go unchecked. In each Column, the
        // boolean marks NOT NULL and the next number is the column's position in the primary key:
        // 1 for the key, 0 for the rest. Here scooter_uid and timestamp_to_lock are the only
        // nullable columns.
        final HashMap<String, TableInfo.Column> _columnsScheduleLock = new HashMap<String, TableInfo.Column>(3);
        _columnsScheduleLock.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsScheduleLock.put("scooter_uid", new TableInfo.Column("scooter_uid", "TEXT", false, 0, null, 1));
        _columnsScheduleLock.put("timestamp_to_lock", new TableInfo.Column("timestamp_to_lock", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysScheduleLock = new HashSet(0);
        final HashSet _indicesScheduleLock = new HashSet(0);
        final TableInfo _infoScheduleLock = new TableInfo("schedule_lock", _columnsScheduleLock, _foreignKeysScheduleLock, _indicesScheduleLock);
        // TableInfo.read builds the same structure from the live database, so equals compares
        // columns, foreign keys and indices. None of the expected tables has foreign keys or
        // indices, which is why those sets are empty.
        final TableInfo _existingScheduleLock = TableInfo.read(db, "schedule_lock");
        if (!_infoScheduleLock.equals(_existingScheduleLock)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions so the differing columns can be read from a failed open.
          return new SchemaOpenHelper.CheckResult("schedule_lock(com.veltania.scooters.data.entity.ScheduleLockEntity).\n"
                  + " Expected:\n" + _infoScheduleLock + "\n"
                  + " Found:\n" + _existingScheduleLock, false);
        }
        final HashMap<String, TableInfo.Column> _columnsScooter = new HashMap<String, TableInfo.Column>(13);
        _columnsScooter.put("scooterId", new TableInfo.Column("scooterId", "TEXT", true, 1, null, 1));
        _columnsScooter.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsScooter.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("rideMode", new TableInfo.Column("rideMode", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("headlights", new TableInfo.Column("headlights", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("speedLimit", new TableInfo.Column("speedLimit", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("eLock", new TableInfo.Column("eLock", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("hillClimb", new TableInfo.Column("hillClimb", "TEXT", true, 0, null, 1));
        _columnsScooter.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("imperialUnits", new TableInfo.Column("imperialUnits", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "INTEGER", true, 0, null, 1));
        _columnsScooter.put("hornFrequency", new TableInfo.Column("hornFrequency", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysScooter = new HashSet(0);
        final HashSet _indicesScooter = new HashSet(0);
        final TableInfo _infoScooter = new TableInfo("scooter", _columnsScooter, _foreignKeysScooter, _indicesScooter);
        final TableInfo _existingScooter = TableInfo.read(db, "scooter");
        if (!_infoScooter.equals(_existingScooter)) {
          return new SchemaOpenHelper.CheckResult("scooter(com.veltania.scooters.data.entity.ScooterEntity).\n"
                  + " Expected:\n" + _infoScooter + "\n"
                  + " Found:\n" + _existingScooter, false);
        }
        final HashMap<String, TableInfo.Column> _columnsRide = new HashMap<String, TableInfo.Column>(8);
        _columnsRide.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsRide.put("ble_mac", new TableInfo.Column("ble_mac", "TEXT", true, 0, null, 1));
        _columnsRide.put("timestamp_start", new TableInfo.Column("timestamp_start", "INTEGER", true, 0, null, 1));
        _columnsRide.put("timestamp_end", new TableInfo.Column("timestamp_end", "INTEGER", true, 0, null, 1));
        _columnsRide.put("total_duration", new TableInfo.Column("total_duration", "INTEGER", true, 0, null, 1));
        _columnsRide.put("total_distance", new TableInfo.Column("total_distance", "REAL", true, 0, null, 1));
        _columnsRide.put("moving_time", new TableInfo.Column("moving_time", "REAL", true, 0, null, 1));
        _columnsRide.put("ride_image", new TableInfo.Column("ride_image", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRide = new HashSet(0);
        final HashSet _indicesRide = new HashSet(0);
        final TableInfo _infoRide = new TableInfo("ride", _columnsRide, _foreignKeysRide, _indicesRide);
        final TableInfo _existingRide = TableInfo.read(db, "ride");
        if (!_infoRide.equals(_existingRide)) {
          return new SchemaOpenHelper.CheckResult("ride(com.veltania.scooters.data.entity.Ride).\n"
                  + " Expected:\n" + _infoRide + "\n"
                  + " Found:\n" + _existingRide, false);
        }
        final HashMap<String, TableInfo.Column> _columnsRideLocation = new HashMap<String, TableInfo.Column>(11);
        _columnsRideLocation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsRideLocation.put("id_ride", new TableInfo.Column("id_ride", "INTEGER", true, 0, null, 1));
        _columnsRideLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsRideLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsRideLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsRideLocation.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsRideLocation.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
        _columnsRideLocation.put("odometer", new TableInfo.Column("odometer", "REAL", true, 0, null, 1));
        _columnsRideLocation.put("dual_motor", new TableInfo.Column("dual_motor", "INTEGER", true, 0, null, 1));
        _columnsRideLocation.put("gear", new TableInfo.Column("gear", "INTEGER", true, 0, null, 1));
        _columnsRideLocation.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysRideLocation = new HashSet(0);
        final HashSet _indicesRideLocation = new HashSet(0);
        final TableInfo _infoRideLocation = new TableInfo("ride_location", _columnsRideLocation, _foreignKeysRideLocation, _indicesRideLocation);
        final TableInfo _existingRideLocation = TableInfo.read(db, "ride_location");
        if (!_infoRideLocation.equals(_existingRideLocation)) {
          return new SchemaOpenHelper.CheckResult("ride_location(com.veltania.scooters.data.entity.RideLocation).\n"
                  + " Expected:\n" + _infoRideLocation + "\n"
                  + " Found:\n" + _existingRideLocation, false);
        }
        // This is reached only when all four tables matched, so no message is needed.
        return new SchemaOpenHelper.CheckResult(null, true);
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // Stores the connection in RoomDatabase's mDatabase before the invalidation tracker is set
        // up on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "c1f3aa356987e2867843a3bd02366fb2", "c1f3aa356987e2867843a3bd02366fb2");
    final Context _context = configuration.context;

    // The SQLite helper takes its file name from the Room configuration and uses the callback
    // above. The factory set in that configuration creates the helper, so whatever factory the
    // builder chose applies here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread, because deleting every row is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. setTransactionSuccessful is reached only if every
      // DELETE succeeds, so on a failure the endTransaction in finally rolls back and no table is
      // left half-cleared.
      super.beginTransaction();
      // This list must cover every table the invalidation tracker watches. The order matters
      // little because no foreign keys link the tables.
      _db.execSQL("DELETE FROM `schedule_lock`");
      _db.execSQL("DELETE FROM `scooter`");
      _db.execSQL("DELETE FROM `ride`");
      _db.execSQL("DELETE FROM `ride_location`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // This database declares no auto-migrations, so this list and the spec set below are both
    // empty.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, which tells Room that none of them requires a type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScooterDao.class, Collections.emptyList());
    _typeConvertersMap.put(RideDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScheduleLockDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final RideDao getRideDao() {
    // Double-checked locking: the unlocked read is the fast path once a DAO exists. The second
    // check under the lock stops two threads that both saw null from building two DAOs. The other
    // two getters follow the same pattern.
    if (rideDao != null) {
      return rideDao;
    } else {
      synchronized(this) {
        if(rideDao == null) {
          rideDao = new RideDao(this);
        }
        return rideDao;
      }
    }
  }

  @Override
  public final ScheduleLockDao getScheduleLockDao() {
    // Same pattern as getRideDao; callers always receive the single ScheduleLockDaoImpl kept in
    // the field.
    if (scheduleLockDao != null) {
      return scheduleLockDao;
    } else {
      synchronized(this) {
        if(scheduleLockDao == null) {
          scheduleLockDao = new ScheduleLockDaoImpl(this);
        }
        return scheduleLockDao;
      }
    }
  }

  @Override
  public final ScooterDao getScooterDao() {
    // Same pattern as getRideDao; callers always receive the single ScooterDaoImpl kept in the
    // field.
    if (scooterDao != null) {
      return scooterDao;
    } else {
      synchronized(this) {
        if(scooterDao == null) {
          scooterDao = new ScooterDaoImpl(this);
        }
        return scooterDao;
      }
    }
  }
}
