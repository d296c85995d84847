package unnamed

import android.bluetooth.BluetoothDevice
import com.veltania.scooters.services.BluetoothLeService

/** Connects a scooter found by a scan through the running BluetoothLeService. */
object DeviceConnector {
    var service: BluetoothLeService? = null

    fun connect(device: BluetoothDevice) {
        // Nothing happens until service is set.
        service?.connect(device.address, true)
    }
}
