package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the recent trips screen: the scooter's BLE address, put under "bleId". */
class BleDeviceInfo(@JvmField val scooterId: String) : NavArgs {
    companion object {
        /**
         * A bundle without "bleId" throws IllegalArgumentException instead of defaulting, unlike
         * the other screens' arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            BleDeviceInfo(requireNotNull(bundle.getString("bleId")) { "Argument \"bleId\" is missing" })
    }
}
