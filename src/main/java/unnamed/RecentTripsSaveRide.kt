/*
 * Inserts the ride through the view model's repository on Dispatchers.IO and returns the Long the
 * insert yields.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentTripsSaveRide(
    private val viewModel: RecentTripsViewModel,
    private val ride: Ride
) {
    suspend fun saveRide(): Long {
        return withContext(Dispatchers.IO) {
            viewModel.repository.insertRide(ride)
        }
    }
}
