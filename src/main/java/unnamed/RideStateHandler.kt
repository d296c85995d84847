package unnamed

import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment

/**
 * Ends the ride on the recording screen: an open ride whose route stopped is ended after the
 * rider confirms, a ride whose recording was stopped or closed is saved or discarded.
 */
class RideStateHandler(private val fragment: RideRecordingFragment) : (Ride?) -> Unit {
    override fun invoke(ride: Ride?) {
        // Ignored while a dialog is open or the fragment is detached, so one end never opens two
        // dialogs.
        if (ride == null || fragment.dialog != null || !fragment.isAdded) return
        // An end of 0 means the ride is still open, so the rider confirms first.
        if (ride.timestampEnd == 0L) RideRecordingClickHandler(fragment, 0).onClick(null) else fragment.finishRide(false)
    }
}
