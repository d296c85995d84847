package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The scooter to rename, by the bleId the settings pass (its scooterId). */
data class ChangeNameFragmentArgs(@JvmField val scooterId: String) : NavArgs {
    companion object {
        /**
         * A missing "bleId" gives an empty scooterId rather than an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChangeNameFragmentArgs(bundle.getString("bleId") ?: "")
    }
}
