package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the notification request screen. The dashboard opens it during registration
 * (registerFlow true), when answering leads on to the dashboard; settings opens it with false, when
 * answering goes back.
 */
data class RequestNotificationsFragmentArgs(val registerFlow: Boolean = false) : NavArgs {
    /**
     * Another name for registerFlow; the two can never differ.
     */
    val navigateToDashboard: Boolean
        get() = registerFlow

    companion object {
        /**
         * A bundle without registerFlow gives false, the settings case.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RequestNotificationsFragmentArgs(bundle.getBoolean("registerFlow", false))
    }
}
