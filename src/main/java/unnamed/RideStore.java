package unnamed;

import java.util.List;

/**
 * Room DAO of the ride table and of the GPS fixes of each ride (ride_location).
 */
public interface RideStore {
    /**
     * Returns the row's uid.
     */
    long insert(Ride ride);

    Ride getById(long uid);

    void deleteById(long uid);

    Ride getUnfinished();

    /**
     * The uid of the scooter's latest ride, which RideServiceLauncher records to.
     */
    long getLastUidByMac(String bleMac);

    List<Ride> getRidesByMac(String bleMac);

    void deleteUnfinishedByMac(String bleMac);

    void saveLocationData(LocationData locationData);

    List<RideLocation> getRideLocations(long rideUid);

    void deleteRideLocations(long rideUid);
}
