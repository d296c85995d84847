package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the trip screen: the ride's uid, put under "tripUid" by the screens that open it. */
class TripFragmentArgs(@JvmField val tripId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripFragmentArgs {
            // The key must be present, because getLong would otherwise return 0 for a missing key
            // without any error.
            require(bundle.containsKey("tripUid")) { "Argument \"tripUid\" is missing" }
            return TripFragmentArgs(bundle.getLong("tripUid"))
        }
    }
}
