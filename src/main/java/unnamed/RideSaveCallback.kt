package unnamed

import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment

/** "Save" in the end-ride confirmation: ends the recording and saves the ride. */
class RideSaveCallback(private val fragment: RideRecordingFragment) : (DialogHandle) -> Unit {
    override fun invoke(dialog: DialogHandle) {
        // Closed first; kind 2 of the click handler then ends and saves the ride.
        dialog.dismiss()
        RideRecordingClickHandler(fragment, 2).onClick(null)
    }
}
