package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLastRecordUidByScooterSuspend(private val viewModel: RideViewModel, private val scooterId: String) {
    /**
     * The repository lookup runs on the IO dispatcher, so callers on the main thread can await the
     * uid without blocking.
     */
    suspend operator fun invoke(): Long = withContext(Dispatchers.IO) {
        return@withContext viewModel.recordRepository.value.getLastRecordUid(scooterId)
    }
}
