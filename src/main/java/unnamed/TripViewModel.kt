package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A trip as the trip screen shows it: the saved ride. */
typealias Trip = Ride

/** One recorded trip, its route and its figures. */
open class TripViewModel : TripState() {
    /**
     * A missing ride makes !! throw NullPointerException in the calling coroutine, so callers must
     * pass an id that exists.
     */
    suspend fun getTrip(tripId: Long): Trip = withContext(Dispatchers.IO) { repository.getRide(tripId)!! }

    suspend fun getRoute(tripId: Long) = TripLatLngLoader(this, tripId).load()

    suspend fun getAverageSpeed(tripId: Long) = getRideAverageSpeedById(tripId)

    suspend fun getBatteryConsumption(tripId: Long) = getRideBatteryConsumptionById(tripId)

    suspend fun getTelemetry(tripId: Long): List<RideLocation> = withContext(Dispatchers.IO) { repository.getLocations(tripId) }
}
