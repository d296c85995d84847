package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The finished rides of one scooter, read on the IO dispatcher. */
class FetchTripsCoroutine(private val viewModel: RecentTripsViewModel, private val scooterId: String, completion: Continuation<List<Ride>>?) :
    suspend (CoroutineScope) -> List<Ride> {
    /**
     * The repository is read off the main thread, and the caller resumes with the list.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { viewModel.repository.getRides(scooterId) }
}
