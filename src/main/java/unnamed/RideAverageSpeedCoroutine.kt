/*
 * Fetches a ride's average speed from the repository on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TripViewModel.getRideAverageSpeedById(rideId: Long): Float = withContext(Dispatchers.IO) {
    return@withContext repository.getRideAverageSpeed(rideId)
}
