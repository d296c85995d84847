package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.MutableLiveData

/**
 * What the phone knows of one scooter's Bluetooth link, by bleId: its state, the characteristics
 * found on it, the serial the AT commands are encrypted with, its firmware version and its last
 * telemetry. MainActivity fills it from the GATT broadcasts; the screens read it.
 */
class ScooterConnection(@JvmField val bleId: String) {
    /** Telemetry (fff0): fff2 notifies the 25-byte frame, fff1 (gattCharacteristic) takes commands. */
    @JvmField var mainNotifyCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var gattCharacteristic: BluetoothGattCharacteristic? = null
    /** Encrypted AT commands (f2f0): written to f2f1 (characteristic), answered on f2f2. */
    @JvmField var characteristic: BluetoothGattCharacteristic? = null
    @JvmField var extraNotifyCharacteristic: BluetoothGattCharacteristic? = null
    /** Firmware image (ffc0): ffc1 identify, ffc2 blocks. */
    @JvmField var imageIdentifyCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var imageBlockCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Starts UNKNOWN, so isConnected and isDisconnected are both false until a state is set.
     */
    @JvmField val connectionState = MutableLiveData(ConnectionState.UNKNOWN)
    /** The serial, which keys the AT commands' encryption. */
    @JvmField var commandPrefix = ""
    /** The last telemetry frame as received. */
    @JvmField var statusBytes: ByteArray? = null
    @JvmField val status = MutableLiveData<ScooterTelemetry>()
    @JvmField var firmwareVersion = 0L
    @JvmField var firmwareVersionName = ""

    // The names the screens read the same state under
    @JvmField val deviceState = status
    /**
     * deviceState, device, settings and locationListener are the very same LiveData as status, so
     * observing any one of them sees every telemetry update.
     */
    @JvmField val device = status
    @JvmField val settings = status
    @JvmField val locationListener = status

    /**
     * These delegate straight to the fields, so the two names can never hold different values.
     */
    var mainWriteCharacteristic by ::gattCharacteristic
    var extraWriteCharacteristic by ::characteristic
    var serial by ::commandPrefix
    var rawData by ::statusBytes
    var firmwareVersionCode by ::firmwareVersion

    /** Whether the last scan saw the scooter; null before any scan. */
    var found: Boolean? = null
        private set

    /** The address of the scooter while its link is up, else empty. */
    val address: String
        get() = if (isConnected()) bleId else ""

    fun markFound() {
        found = true
    }

    fun markNotFound() {
        found = false
    }

    fun isConnected() = connectionState.value == ConnectionState.CONNECTED

    /** Live values (the settings' units) come only from a connected scooter. */
    fun isPaired() = isConnected()

    val isDisconnected: Boolean
        get() = connectionState.value == ConnectionState.DISCONNECTED

    /** After a disconnect: the characteristics and what the scooter told are found anew. */
    fun reset() {
        // connectionState, found and commandPrefix are kept. Only what must be found again on the
        // next connection is cleared.
        mainNotifyCharacteristic = null
        gattCharacteristic = null
        characteristic = null
        extraNotifyCharacteristic = null
        imageIdentifyCharacteristic = null
        imageBlockCharacteristic = null
        statusBytes = null
        firmwareVersion = 0L
        firmwareVersionName = ""
    }

    companion object {
        /** One per scooter for the process, as the Bluetooth service keeps one link per scooter. */
        private val connections = HashMap<String, ScooterConnection>()

        @JvmStatic
        fun of(bleId: String): ScooterConnection = synchronized(connections) {
            // getOrPut under the lock gives every caller with the same bleId one shared instance.
            // Entries are dropped only by clear.
            connections.getOrPut(bleId) { ScooterConnection(bleId) }
        }

        /** Forgets every link's state, as a new process starts. */
        @JvmStatic
        fun clear() = synchronized(connections) { connections.clear() }
    }
}
