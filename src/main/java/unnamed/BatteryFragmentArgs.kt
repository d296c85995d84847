package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the battery screen: the id of the scooter whose battery it shows. */
data class BatteryFragmentArgs(@JvmField val batteryId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatteryFragmentArgs = BatteryFragmentArgs(bundle.getString("batteryId") ?: "")
    }
}
