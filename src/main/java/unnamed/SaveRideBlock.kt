package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the trip's ride row again (with its map picture), giving the ride's uid. */
class SaveRideBlock(private val viewModel: TripViewModel, private val ride: Ride, completion: Continuation<Long>?) :
    suspend (CoroutineScope) -> Long {
    /**
     * The scope is not used; the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveRide(ride)
}
