/*
 * Supplies SQL that overwrites all thirteen scooter columns on the row matched by the fourteenth
 * placeholder; OR ABORT stops the statement on a constraint conflict.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateAdapter extends EntityAdapter {
  public UpdateAdapter(RoomDatabase _database, int _adapterType) {
    super(_database, _adapterType);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE OR ABORT `scooter` SET `scooterId` = ?,`distance` = ?,`battery` = ?,`speed` = ?,`rideMode` = ?,`headlights` = ?,`speedLimit` = ?,`eLock` = ?,`hillClimb` = ?,`weight` = ?,`imperialUnits` = ?,`firmwareVersion` = ?,`hornFrequency` = ? WHERE `scooterId` = ?";
    return _query;
  }
}
