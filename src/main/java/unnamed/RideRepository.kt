package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * The recorded rides and their GPS fixes (ride and ride_location), read and written through the
 * ride DAO. Rides are saved whole: saving a ride with a uid replaces its row.
 */
class RideRepository(private val rides: RideStore = DatabaseHolder.builder.database().locationDao()) {
    /**
     * Gives the row's uid, new or replaced.
     */
    fun insertRide(ride: Ride): Long = rides.insert(ride)

    fun deleteRide(rideId: Long) = rides.deleteById(rideId)

    fun getRide(rideId: Long): Ride? = rides.getById(rideId)

    fun getUnfinishedRide(): Ride? = rides.getUnfinished()

    /** The finished rides of one scooter, the latest first. */
    fun getRides(bleMac: String): List<Ride> = rides.getRidesByMac(bleMac)

    fun getLastRecordUid(bleMac: String): Long = rides.getLastUidByMac(bleMac)

    /**
     * Removes every open ride of the scooter, not only one.
     */
    fun deleteUnfinishedRides(bleMac: String) = rides.deleteUnfinishedByMac(bleMac)

    fun getLocations(rideId: Long): List<RideLocation> = rides.getRideLocations(rideId)

    fun deleteLocations(rideId: Long) = rides.deleteRideLocations(rideId)

    /**
     * Same order as getLocations.
     */
    fun getLatLngListById(rideId: Long): List<LatLng> = getLocations(rideId).map { LatLng(it.latitude, it.longitude) }

    /** The mean of the speeds (km/h) stored with the ride's fixes; 0 without fixes. */
    fun getRideAverageSpeed(rideId: Long): Float =
        getLocations(rideId).map { it.speed }.average().takeUnless { it.isNaN() }?.toFloat() ?: 0f

    /** Battery percent points used between the ride's first and last fix. */
    fun getRideBatteryConsumption(rideId: Long): Int {
        val locations = getLocations(rideId)
        // First minus last: 80 then 65 gives 15; a charge during the ride makes it negative.
        return if (locations.isEmpty()) 0 else locations.first().battery - locations.last().battery
    }
}
