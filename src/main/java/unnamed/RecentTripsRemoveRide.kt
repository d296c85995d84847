/*
 * Deletes the ride by id through the view model's repository on Dispatchers.IO, suspending the
 * caller until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentTripsRemoveRide(
    private val viewModel: RecentTripsViewModel,
    private val rideId: Long
) {
    suspend fun removeRide() {
        withContext(Dispatchers.IO) {
            viewModel.repository.deleteRide(rideId)
        }
    }
}
