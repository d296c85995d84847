package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the firmware update screen: the scooter's BLE id, its device address. */
data class BleViewModel(@JvmField val bleId: String) : NavArgs {
    /**
     * The same string as bleId, fixed when the arguments are built.
     */
    @JvmField
    val deviceAddress: String = bleId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BleViewModel = BleViewModel(bundle.getString("bleId") ?: "")
    }
}
