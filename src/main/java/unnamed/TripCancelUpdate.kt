package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Deletes a trip's ride row. */
class TripCancelUpdate(private val viewModel: TripViewModel, private val tripId: Long, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs on the caller's dispatcher. Unlike TripStateUpdate, there is no switch to IO here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeRide(tripId)
}
