package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The ride notification: LocationService's, shown while it records a ride. */
object NotificationHelper {
    /** Records ride [rideUid] again (0: the open ride), its timer counting from [start]. */
    @JvmStatic
    fun showRideNotification(context: Context, start: Long, rideUid: Long) {
        val ride = runBlocking(Dispatchers.IO) {
            RideRepository().run { if (rideUid != 0L) getRide(rideUid) else getUnfinishedRide() }
        } ?: return
        RideServiceLauncher.launch(context, ride.uid, ride.bleMac)
    }
}
