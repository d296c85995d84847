package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Drops the stored fixes of a trip that is being deleted, on the IO dispatcher. */
class TripStateUpdate(private val state: TripState, private val tripId: Long, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The delete runs on IO, so a caller on the main thread is not blocked by the storage call.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { state.repository.deleteLocations(tripId) }
}
