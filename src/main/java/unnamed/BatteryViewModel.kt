package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/** The battery screen's scooter: its battery level in percent, as its telemetry reports it. */
class BatteryViewModel : ViewModel() {
    @JvmField
    var data: LiveData<Int> = MutableLiveData()

    fun load(batteryId: String): BatteryViewModel {
        // Observe data after load: it is replaced, and the earlier placeholder never receives a
        // value.
        data = ScooterConnection.of(batteryId).status.map { it.batteryLevel.toInt() }
        return this
    }
}
