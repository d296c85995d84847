/*
 * Loads a trip's stored coordinate list from the view model's repository on the IO dispatcher,
 * suspending the caller.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripLatLngLoader(private val viewModel: TripViewModel, private val tripId: Long) {
    suspend fun load() = withContext(Dispatchers.IO) {
        viewModel.repository.getLatLngListById(tripId)
    }
}
