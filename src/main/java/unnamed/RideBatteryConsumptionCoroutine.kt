/*
 * Fetches a ride's battery consumption from the repository on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TripViewModel.getRideBatteryConsumptionById(rideId: Long): Int = withContext(Dispatchers.IO) {
    return@withContext repository.getRideBatteryConsumption(rideId)
}
