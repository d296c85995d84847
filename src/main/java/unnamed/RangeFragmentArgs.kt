package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the remaining range screen: the scooter it shows, and the scooter whose range it
 * stores (the shown one unless given).
 */
data class RangeFragmentArgs(@JvmField val scooterId: String, @JvmField val query: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RangeFragmentArgs {
            val scooterId = bundle.getString("scooterId") ?: ""
            // A missing query falls back to scooterId, so both name one scooter; a missing
            // scooterId becomes empty.
            return RangeFragmentArgs(scooterId, bundle.getString("query") ?: scooterId)
        }
    }
}
