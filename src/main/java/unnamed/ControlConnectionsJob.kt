/*
 * Keeps auto-connect Bluetooth devices linked while the main activity is started: the job runs a
 * polling loop under the lifecycle, and each pass reads the service's device map and calls connect
 * or disconnect for each device.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.veltania.scooters.ui.main.MainActivity
import kotlinx.coroutines.delay

class ControlConnectionsJob(private val activity: MainActivity) {

    suspend fun run() {
        // Suspends until the activity is destroyed; the loop is cancelled whenever the activity
        // drops below STARTED and restarts from scratch when it returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ControlConnectionsLoop(activity).run()
        }
    }

    class ControlConnectionsLoop(private val activity: MainActivity) {

        // Every 5 seconds, reconnects auto-reconnect devices that are not connected or idle,
        // and disconnects them once Bluetooth is off
        suspend fun run() {
            val ts = 5000
            while (true) {
                val bleDevices = activity.bluetoothService?.getBleDevices() ?: emptyMap()
                for ((id, bleDevice) in bleDevices) {
                    if (!bleDevice.autoConnect) {
                        continue
                    }
                    val existingAdapter = bleDevice.bluetoothAdapter
                    val isBTEnabled = existingAdapter.state == BluetoothAdapter.STATE_ON

                    val mac = bleDevice.deviceId

                    // A connected device is still reconnected once its timestamp is at least 5000
                    // ms old; for example, a timestamp from 6000 ms ago triggers connect(true).
                    if ((isBTEnabled &&
                                (activity.bluetoothService?.isDeviceConnected(mac) != true ||
                                        ((System.currentTimeMillis() - bleDevice.timestamp) >= ts)))
                    ) {
                        Log.d("BLEDevice$id", "ControlConnections connect")
                        bleDevice.connect(true)
                    } else if (existingAdapter.state != BluetoothAdapter.STATE_ON &&
                        (activity.bluetoothService?.isDeviceConnected(mac) != true)
                    ) {
                        // Reached only when the adapter is off and the device is not reported as
                        // connected.
                        Log.d("BLEDevice$id", "ControlConnections disconnect")
                        bleDevice.disconnect()
                    }
                }
                delay(ts.toLong())
            }
        }
    }

}
