/*
 * Looks up the last record uid for one scooter id through the view model's record repository,
 * running the query on the IO dispatcher.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLastRecordUidByScooterSuspend(private val viewModel: RideViewModel, private val scooterId: String, completion: Continuation<Long>? = null) :
    suspend (CoroutineScope) -> Long {
    suspend operator fun invoke(): Long = withContext(Dispatchers.IO) {
        return@withContext viewModel.recordRepository.value.getLastRecordUid(scooterId)
    }

    /**
     * The scope argument is ignored, so this object can be passed wherever a suspend function
     * taking a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
