package unnamed

import androidx.lifecycle.ViewModel

/**
 * The stored answer about notifications (pref "NotificationPermission"); with no value the stored
 * state is reset to not granted.
 */
class RequestNotificationsViewModel : ViewModel() {
    fun getNotificationPermission(): Boolean = NotificationPrefs.getNotificationPermission()

    /**
     * Called with no argument it stores false, not granted.
     */
    fun setNotificationPermission(granted: Boolean = false) = NotificationPrefs.setNotificationPermission(granted)
}
