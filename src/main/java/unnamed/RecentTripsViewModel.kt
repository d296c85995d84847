package unnamed

import androidx.lifecycle.ViewModel

/** The recorded rides of the trips screens. */
open class RecentTripsViewModel : ViewModel() {
    @JvmField
    val repository = RideRepository()

    /**
     * Runs in the caller's coroutine; each call builds a new block.
     */
    suspend fun saveRide(ride: Ride): Long = RecentTripsSaveRide(this, ride).saveRide()

    suspend fun removeRide(rideId: Long) = RecentTripsRemoveRide(this, rideId).removeRide()
}
