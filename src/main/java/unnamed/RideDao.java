package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Room-style data access for the ride table; every method asserts it is off the main thread before
 * touching the database.
 */
public final class RideDao implements RideStore {
    public final AppDatabase database;
    public final RideInsertAdapter insertAdapter;
    public final DeleteByUidAdapter deleteByUidStatement;
    public final DeleteUnfinishedByMacAdapter deleteUnfinishedByMacStatement;

    /**
     * The zero-duration delete statement is built but not kept, so nothing here can run it.
     */
    public RideDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new RideInsertAdapter(appDatabase, 1);
        new DeleteZeroDurationAdapter(appDatabase);
        this.deleteByUidStatement = new DeleteByUidAdapter(appDatabase);
        this.deleteUnfinishedByMacStatement = new DeleteUnfinishedByMacAdapter(appDatabase);
    }

    @Override
    public final long insert(Ride ride) {
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            SqlStatement statement = this.insertAdapter.acquire();
            long rowId;
            try {
                this.insertAdapter.bind(statement, ride);
                rowId = statement.executeInsert();
            } finally {
                // The statement goes back to the shared adapter even when binding or the insert
                // throws.
                this.insertAdapter.release(statement);
            }
            // Marked successful only after the insert returned; an exception skips this and the
            // transaction rolls back.
            appDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Ride getById(long uid) {
        QueryStatement query = QueryStatement.acquire(1, "SELECT * FROM ride WHERE uid=?");
        query.bindLong(1, uid);
        this.database.assertNotMainThread();
        Ride ride = null;
        Cursor cursor = QueryHelper.query(this.database, query);
        try {
            // Column indices are looked up by name so the mapping survives a change in column
            // order; a missing column throws.
            int uidIndex = CursorHelper.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ride_image");
            if (cursor.moveToFirst()) {
                ride = new Ride(cursor.getLong(uidIndex), cursor.isNull(bleMacIndex) ? null : cursor.getString(bleMacIndex), cursor.getLong(timestampStartIndex), cursor.getLong(timestampEndIndex), cursor.getLong(totalDurationIndex), cursor.getDouble(totalDistanceIndex), cursor.getDouble(movingTimeIndex), cursor.isNull(rideImageIndex) ? null : cursor.getString(rideImageIndex));
            }
            return ride;
        } finally {
            // Cursor and query are both released on every path, including an exception while
            // reading.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void deleteById(long uid) {
        this.database.assertNotMainThread();
        SqlStatement statement = this.deleteByUidStatement.acquire();
        statement.bindLong(1, uid);
        try {
            this.database.beginTransaction();
            try {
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
        QueryStatement query = QueryStatement.acquire(0, "SELECT * FROM ride WHERE  timestamp_end = 0 ORDER BY uid DESC LIMIT 1");
        this.database.assertNotMainThread();
        Ride ride = null;
        Cursor cursor = QueryHelper.query(this.database, query);
        try {
            int uidIndex = CursorHelper.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ride_image");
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
        QueryStatement query = QueryStatement.acquire(1, "SELECT uid FROM ride WHERE ble_mac=? ORDER BY uid DESC LIMIT 1");
        // A null MAC binds SQL NULL, and "ble_mac=NULL" never matches, so a null argument finds
        // nothing.
        if (bleMac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bleMac);
        }
        this.database.assertNotMainThread();
        Cursor cursor = QueryHelper.query(this.database, query);
        try {
            long uid = 0;
            if (cursor.moveToFirst()) {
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
        QueryStatement query = QueryStatement.acquire(1, "SELECT * FROM ride WHERE ble_mac=? AND timestamp_end != 0 ORDER BY timestamp_end DESC");
        if (bleMac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bleMac);
        }
        this.database.assertNotMainThread();
        Cursor cursor = QueryHelper.query(this.database, query);
        try {
            int uidIndex = CursorHelper.getColumnIndexOrThrow(cursor, "uid");
            int bleMacIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ble_mac");
            int timestampStartIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_start");
            int timestampEndIndex = CursorHelper.getColumnIndexOrThrow(cursor, "timestamp_end");
            int totalDurationIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_duration");
            int totalDistanceIndex = CursorHelper.getColumnIndexOrThrow(cursor, "total_distance");
            int movingTimeIndex = CursorHelper.getColumnIndexOrThrow(cursor, "moving_time");
            int rideImageIndex = CursorHelper.getColumnIndexOrThrow(cursor, "ride_image");
            ArrayList arrayList = new ArrayList(cursor.getCount());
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
        SqlStatement statement = this.deleteUnfinishedByMacStatement.acquire();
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
}
