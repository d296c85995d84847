package unnamed

import androidx.lifecycle.ViewModel

/** The activity's view of its scooters' live sessions, for the trips screens. */
class ScooterConnectionsViewModel : ViewModel() {
    /**
     * Returns the process-wide connection, created if absent, so this view model holds no state of
     * its own.
     */
    fun getTripInfo(scooterId: String) = ScooterConnection.of(scooterId)
}
