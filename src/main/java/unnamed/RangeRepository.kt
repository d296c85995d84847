package unnamed

import com.veltania.scooters.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Stores a scooter's range setting, its default range in the scooter table. */
object RangeRepository {
    fun saveRange(range: Int, scooterId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            Application.database.getRideDao().updateWeight(range, scooterId)
        }
    }
}
