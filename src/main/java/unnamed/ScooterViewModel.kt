package unnamed

import androidx.lifecycle.ViewModel

/** A registered scooter as the scooter screens show it, and its Bluetooth link. */
class ScooterViewModel : ViewModel() {
    /**
     * Builds a fresh ScooterData on each call. Returns null when the scooter is not in the
     * registered list.
     */
    fun findScooter(bleId: String): ScooterData? = ScooterRecord.find(bleId)?.let { ScooterData.of(it) }

    fun getSession(bleId: String): ScooterConnection = ScooterConnection.of(bleId)
}
