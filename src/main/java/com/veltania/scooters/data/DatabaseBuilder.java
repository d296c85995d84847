/*
 * Declares the Room database with its three DAO accessors, a shared volatile instance handed out
 * through a companion, and two hand-written migrations that take the schema from version 5 to 6
 * and from 6 to 7. Room runs a migration only once it has been passed to the database builder. The
 * concrete subclass supplies the DAOs. locationDao returns the same ride DAO, because ride
 * locations are stored through it.
 */
package com.veltania.scooters.data;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.RideDao;
import unnamed.ScheduleLockDao;
import unnamed.ScooterDao;

public abstract class DatabaseBuilder extends RoomDatabase {
    /**
     * Holds the built database for the companion to return. It is volatile, so a value stored on
     * one thread is seen by readers on other threads. It stays null until some code assigns it.
     */
    public static volatile DatabaseBuilder instance;
    public static final Companion companion = new Companion();

    public abstract RideDao getRideDao();

    public abstract ScheduleLockDao getScheduleLockDao();

    public abstract ScooterDao getScooterDao();

    /** The ride DAO also writes and reads the ride_location rows. */
    public final RideDao locationDao() {
        return getRideDao();
    }

    public static final Migration56 migration56 = new Migration56();

    public static final Migration67 migration67 = new Migration67();

    public static final class Companion {
        /** The database Application built. */
        public final DatabaseBuilder database() {
            return instance;
        }
    }

    private static final class Migration56 extends Migration {
        public Migration56() {
            super(5, 6);
        }
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            // SQLite needs a default when a NOT NULL column is added to a table that may already
            // hold rows. Existing scooters get firmware version 0 and an empty horn frequency.
            db.execSQL("ALTER TABLE scooter ADD COLUMN firmwareVersion INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE scooter ADD COLUMN hornFrequency TEXT NOT NULL DEFAULT ''");
        }
    }

    private static final class Migration67 extends Migration {
        public Migration67() {
            super(6, 7);
        }
        @Override
        public final void migrate(SupportSQLiteDatabase db) {

            // IF NOT EXISTS keeps the migration from failing if these tables are already present.
            // Columns declared FLOAT get SQLite's REAL affinity.
            db.execSQL("CREATE TABLE IF NOT EXISTS ride(" +
                    "uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "ble_mac TEXT NOT NULL," +
                    "timestamp_start INTEGER NOT NULL," +
                    "timestamp_end INTEGER NOT NULL," +
                    "total_duration INTEGER NOT NULL," +
                    "total_distance FLOAT NOT NULL," +
                    "moving_time FLOAT NOT NULL," +
                    "ride_image TEXT NOT NULL" +
                    ")" );

            db.execSQL("CREATE TABLE IF NOT EXISTS ride_location(" +
                    "uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "id_ride INTEGER NOT NULL," +
                    "latitude FLOAT NOT NULL," +
                    "longitude FLOAT NOT NULL," +
                    "accuracy FLOAT NOT NULL," +
                    "timestamp INTEGER NOT NULL," +
                    "battery INTEGER NOT NULL," +
                    "odometer FLOAT NOT NULL," +
                    "dual_motor INTEGER NOT NULL," +
                    "gear INTEGER NOT NULL," +
                    "speed FLOAT NOT NULL" +
                    ")" );

        }
    }
}
