package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.veltania.scooters.Application

/** The stored range of each scooter the remaining range screen shows. */
class RangeViewModel : ViewModel() {
    private val ranges = mutableMapOf<String, StoredRange>()

    /**
     * One StoredRange per scooter for the model's life, so asking again gives the same LiveData.
     */
    fun rangeFor(scooterId: String): StoredRange = ranges.getOrPut(scooterId) { StoredRange(scooterId) }
}

/** A scooter's default range, read again whenever the scooter table changes; null without a stored scooter. */
class StoredRange(scooterId: String) {
    /**
     * The false runs the query outside a transaction; it reruns on each change to the scooter
     * table.
     */
    @JvmField
    val rangeLiveData: LiveData<Int?> = Application.database.invalidationTracker
        .createLiveData(arrayOf("scooter"), false) { Application.database.getScooterDao().getScooter(scooterId)?.defaultRange }
}
