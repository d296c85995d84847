package unnamed

import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment

/** Draws the recording screen's route again, when posted. */
class DrawRouteRunnable(private val fragment: RideRecordingFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Skipped once the screen is detached, since the post may run after that.
        if (fragment.isAdded) fragment.drawRoute()
    }
}
