package unnamed;

/**
 * Binds a Ride into the insert statement; parameter positions 1 to 8 must follow the column order
 * in createQuery.
 */
public final class RideInsertAdapter extends InsertAdapter {
    public RideInsertAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase, i);
    }

    public final void bind(SqlStatement sqlStatement, Object entity) {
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
        // bindDouble takes the value first and the index second, unlike the other bind calls.
        sqlStatement.bindDouble(ride.totalDistance, 6);
        sqlStatement.bindDouble(ride.movingTime, 7);
        if (ride.rideImage == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, ride.rideImage);
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns uid 0 into NULL so the database assigns a fresh id; OR REPLACE overwrites a
        // row with the same uid.
        return "INSERT OR REPLACE INTO `ride` (`uid`,`ble_mac`,`timestamp_start`,`timestamp_end`,`total_duration`,`total_distance`,`moving_time`,`ride_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
