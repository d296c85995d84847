/*
 * Implements RideStore over a Room database, reading and writing the ride table and the
 * ride_location rows that point to a ride through id_ride. Every method calls assertNotMainThread
 * before touching the database, so a call from the main thread throws. Writes acquire a shared
 * statement, bind it, run it inside a transaction and release it in finally for reuse. Reads
 * acquire a pooled RoomSQLiteQuery and map cursor rows to Ride or RideLocation objects. They then
 * close the cursor and release the query in finally.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RideDao implements RideStore {
    public final RoomDatabase database;
    /**
     * Binds and runs the ride INSERT OR REPLACE used by insert.
     */
    public final RideInsertAdapter insertAdapter;
    /**
     * Cached DELETE of one ride by uid, acquired and released by deleteById.
     */
    public final DeleteByUidAdapter deleteByUidStatement;
    /**
     * Cached DELETE used by deleteUnfinishedByMac.
     */
    public final DeleteUnfinishedByMacAdapter deleteUnfinishedByMacStatement;
    /**
     * Cached ten-argument insert into ride_location, used by saveLocationData.
     */
    public final SharedSQLiteStatement insertLocationStatement;
    /**
     * Cached delete of all locations of one ride, used by deleteRideLocations.
     */
    public final SharedSQLiteStatement deleteLocationsStatement;

    public RideDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new RideInsertAdapter(appDatabase, 1);
        new DeleteZeroDurationAdapter(appDatabase);
        this.deleteByUidStatement = new DeleteByUidAdapter(appDatabase);
        this.deleteUnfinishedByMacStatement = new DeleteUnfinishedByMacAdapter(appDatabase);
        this.insertLocationStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT INTO ride_location (id_ride,latitude,longitude,accuracy,timestamp,battery,odometer,dual_motor,gear,speed) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteLocationsStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            protected String createQuery() {
                return "DELETE FROM ride_location WHERE id_ride = ?";
            }
        };
    }

    @Override
    public final long insert(Ride ride) {
        RoomDatabase appDatabase = this.database;
        // The thread check comes before the transaction is opened, so a main-thread call throws
        // without opening one.
        appDatabase.assertNotMainThread();
        // Acquire, bind and insert all run inside this transaction, so a failure leaves no partial
        // row.
        appDatabase.beginTransaction();
        try {
            // Released in the inner finally even if bind or executeInsert throws, and always
            // before the transaction ends.
            SupportSQLiteStatement statement = this.insertAdapter.acquire();
            long rowId;
            try {
                this.insertAdapter.bind(statement, ride);
                // executeInsert returns the row id of the inserted row; the Ride object itself is
                // not updated with it.
                rowId = statement.executeInsert();
            } finally {
                this.insertAdapter.release(statement);
            }
            // Only reached when the insert succeeded; if an exception skips this line,
            // endTransaction rolls the insert back.
            appDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Ride getById(long uid) {
        // Pooled query with room for one bind argument, the uid.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ride WHERE uid=?", 1);
        query.bindLong(1, uid);
        this.database.assertNotMainThread();
        Ride ride = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indices are looked up by name once before any row is read, and each lookup throws if
            // the result lacks that column.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ride_image");
            // Only the first row is read; when no ride has this uid, null is returned.
            if (cursor.moveToFirst()) {
                // Only ble_mac and ride_image are checked with isNull and may come back null; the
                // other columns are read as plain numbers.
                ride = new Ride(cursor.getLong(uidIndex), cursor.isNull(bleMacIndex) ? null : cursor.getString(bleMacIndex), cursor.getLong(timestampStartIndex), cursor.getLong(timestampEndIndex), cursor.getLong(totalDurationIndex), cursor.getDouble(totalDistanceIndex), cursor.getDouble(movingTimeIndex), cursor.isNull(rideImageIndex) ? null : cursor.getString(rideImageIndex));
            }
            return ride;
        } finally {
            // Runs on success and on failure; after release the query belongs to Room's pool again
            // and must not be touched.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteById(long uid) {
        this.database.assertNotMainThread();
        // The statement is held for the whole transaction and released after endTransaction,
        // whatever the outcome.
        SupportSQLiteStatement statement = this.deleteByUidStatement.acquire();
        statement.bindLong(1, uid);
        try {
            this.database.beginTransaction();
            try {
                // Deleting a uid that doesn't exist affects no row and still commits.
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByUidStatement.release(statement);
        }
    }

    @Override
    public final Ride getUnfinished() {
        // No bind arguments. Rows with timestamp_end 0 count as unfinished, and the highest uid
        // wins: unfinished rides 3 and 7 yield 7, and no unfinished ride yields null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ride WHERE  timestamp_end = 0 ORDER BY uid DESC LIMIT 1", 0);
        this.database.assertNotMainThread();
        Ride ride = null;
        // Read the same way as getById: indices are looked up once and only the first row is used.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ride_image");
            if (cursor.moveToFirst()) {
                ride = new Ride(cursor.getLong(uidIndex), cursor.isNull(bleMacIndex) ? null : cursor.getString(bleMacIndex), cursor.getLong(timestampStartIndex), cursor.getLong(timestampEndIndex), cursor.getLong(totalDurationIndex), cursor.getDouble(totalDistanceIndex), cursor.getDouble(movingTimeIndex), cursor.isNull(rideImageIndex) ? null : cursor.getString(rideImageIndex));
            }
            return ride;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long getLastUidByMac(String bleMac) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid FROM ride WHERE ble_mac=? ORDER BY uid DESC LIMIT 1", 1);
        // A null MAC is bound as NULL, and in SQL ble_mac=NULL is never true, so the result is
        // then 0.
        if (bleMac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bleMac);
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // 0 is the result when no ride matches.
            long uid = 0;
            if (cursor.moveToFirst()) {
                // Column 0 is uid, the only selected column.
                uid = cursor.getLong(0);
            }
            return uid;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getRidesByMac(String bleMac) {
        // Only finished rides (timestamp_end not 0) for this MAC, latest end time first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ride WHERE ble_mac=? AND timestamp_end != 0 ORDER BY timestamp_end DESC", 1);
        if (bleMac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bleMac);
        }
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        // Same column mapping as getById, applied to every row.
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ride_image");
            // getCount only presizes the list; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0.
            while (cursor.moveToNext()) {
                arrayList.add(new Ride(cursor.getLong(uidIndex), cursor.isNull(bleMacIndex) ? null : cursor.getString(bleMacIndex), cursor.getLong(timestampStartIndex), cursor.getLong(timestampEndIndex), cursor.getLong(totalDurationIndex), cursor.getDouble(totalDistanceIndex), cursor.getDouble(movingTimeIndex), cursor.isNull(rideImageIndex) ? null : cursor.getString(rideImageIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteUnfinishedByMac(String bleMac) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteUnfinishedByMacStatement.acquire();
        // A null MAC binds NULL, which matches no row, so nothing is deleted.
        if (bleMac == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bleMac);
        }
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteUnfinishedByMacStatement.release(statement);
        }
    }

    /**
     * The fix's speed level and power level are stored as gear and dual_motor; the lights state has
     * no column, and no odometer reading comes with a fix, so odometer is 0.
     */
    @Override
    public final void saveLocationData(LocationData location) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.insertLocationStatement.acquire();
        // Bind positions follow the column order of the INSERT: id_ride, latitude, longitude,
        // accuracy, timestamp, battery, odometer, dual_motor, gear, speed.
        statement.bindLong(1, location.getRideUid());
        statement.bindDouble(2, location.getLatitude());
        statement.bindDouble(3, location.getLongitude());
        statement.bindDouble(4, location.getAccuracy());
        statement.bindLong(5, location.getCreated_at());
        statement.bindLong(6, location.getBattery());
        statement.bindDouble(7, 0);
        statement.bindLong(8, location.getPower_level());
        statement.bindLong(9, location.getSpeed_level());
        statement.bindDouble(10, location.getSpeed_kph());
        try {
            this.database.beginTransaction();
            try {
                // The new row id is not kept.
                statement.executeInsert();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.insertLocationStatement.release(statement);
        }
    }

    @Override
    public final List<RideLocation> getRideLocations(long rideUid) {
        // One bind argument, the ride uid; rows come back in ascending uid order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ride_location WHERE id_ride=? ORDER BY uid", 1);
        query.bindLong(1, rideUid);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Presized from getCount; a ride with no locations gives an empty list.
            ArrayList<RideLocation> locations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column indices are looked up by name again on every row, and each lookup throws
                // if its column is missing.
                locations.add(new RideLocation(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "uid")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id_ride")),
                        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "latitude")),
                        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "longitude")),
                        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "accuracy")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "battery")),
                        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "odometer")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "dual_motor")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "gear")),
                        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "speed"))));
            }
            return locations;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteRideLocations(long rideUid) {
        this.database.assertNotMainThread();
        // Deletes every location of the ride in one statement inside its own transaction; a ride
        // with no locations deletes nothing.
        SupportSQLiteStatement statement = this.deleteLocationsStatement.acquire();
        statement.bindLong(1, rideUid);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteLocationsStatement.release(statement);
        }
    }
}
