package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.veltania.scooters.services.LocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Starts LocationService, the foreground service that records a ride's fixes. */
object RideServiceLauncher {
    /** Records the scooter's latest ride; [elapsed] is the time the ride's timer counts from. */
    @JvmStatic
    fun start(context: Context, elapsed: Long, scooterId: String) =
        launch(context, runBlocking(Dispatchers.IO) { RideRepository().getLastRecordUid(scooterId) }, scooterId)

    /**
     * Records to the given ride uid; start looks that uid up first.
     */
    @JvmStatic
    fun launch(context: Context, rideUid: Long, bleId: String) {
        // A foreground service start: the service must call startForeground soon after, or the
        // system stops the app.
        ContextCompat.startForegroundService(
            context,
            Intent(context, LocationService::class.java).putExtra("rideUid", rideUid).putExtra("deviceBleId", bleId),
        )
    }
}
