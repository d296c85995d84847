package unnamed

import com.veltania.scooters.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Stores a scooter's range setting, its default range in the scooter table, before it returns:
 * the dashboard reads the row as it shows again.
 */
object RangeRepository {
    /**
     * Blocks the calling thread while the write runs on the IO dispatcher, so the row is stored on
     * return.
     */
    fun saveRange(range: Int, scooterId: String) = runBlocking {
        withContext(Dispatchers.IO) { Application.database.getScooterDao().updateWeight(range, scooterId) }
    }
}
