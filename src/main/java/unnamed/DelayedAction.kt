package unnamed

import androidx.lifecycle.ViewModelProvider
import com.veltania.scooters.ui.main.rideRecording.RideRecordingFragment

/** Runs on the recording screen some time after its scooter disconnected while recording. */
class DelayedAction(private val fragment: RideRecordingFragment, private val kind: Int) : Runnable {
    /** A scooter still disconnected by then ends the ride as disconnected. */
    override fun run() {
        // A screen already detached from its activity does nothing.
        val activity = fragment.activity ?: return
        // The ride ends only if the link is still down and recording is still active.
        if (!fragment.getScooter().isConnected() && fragment.viewModel.active.value == true) {
            ViewModelProvider(activity)[RideViewModel::class.java].notifyScooterDisconnected()
        }
    }
}
