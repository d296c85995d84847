package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigates by an action id without arguments. */
data class NavigationAction(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
