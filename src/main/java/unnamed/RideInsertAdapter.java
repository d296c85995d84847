/*
 * Binds a Ride into Room's INSERT OR REPLACE statement for the ride table. RideDao.insert acquires
 * the statement, calls bind, executes it and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RideInsertAdapter extends EntityAdapter {
    public RideInsertAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase, i);
    }

    /**
     * entity must be a Ride or the cast throws. Positions 1 to 8 follow the column list in
     * createQuery, and a null bleMac or snapshot is bound as SQL NULL.
     */
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        Ride ride = (Ride) entity;
        sqlStatement.bindLong(1, ride.uid);
        if (ride.bleMac == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, ride.bleMac);
        }
        sqlStatement.bindLong(3, ride.timestampStart);
        sqlStatement.bindLong(4, ride.timestampEnd);
        sqlStatement.bindLong(5, ride.totalDuration);
        sqlStatement.bindDouble(6, ride.totalDistance);
        sqlStatement.bindDouble(7, ride.movingTime);
        if (ride.snapshot == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, ride.snapshot);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL and passes any other uid through, so 12 stays 12;
        // OR REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `ride` (`uid`,`ble_mac`,`timestamp_start`,`timestamp_end`,`total_duration`,`total_distance`,`moving_time`,`ride_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
