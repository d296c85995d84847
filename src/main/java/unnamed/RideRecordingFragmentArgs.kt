package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the ride recording screen: the scooter's BLE address ("bleId", read as scooterId,
 * mac and deviceId) and the ride the screen was opened for ("rideUid"; 0 for the current ride).
 */
class RideRecordingFragmentArgs(
    @JvmField val scooterId: String,
    @JvmField val rideUid: Long = 0L,
) : NavArgs {
    /**
     * mac, deviceId and rideId are copies fixed at construction, equal to scooterId and rideUid.
     */
    @JvmField
    val mac = scooterId

    @JvmField
    val deviceId = scooterId

    @JvmField
    val rideId = rideUid

    companion object {
        /**
         * A missing bleId throws IllegalArgumentException; a missing rideUid gives 0, the current
         * ride.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RideRecordingFragmentArgs(
            requireNotNull(bundle.getString("bleId")) { "Argument \"bleId\" is missing" },
            bundle.getLong("rideUid", 0L),
        )
    }
}
