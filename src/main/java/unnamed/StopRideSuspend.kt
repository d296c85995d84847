package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stops recording the scooter's ride and closes it; the screen then ends it through rideState. */
class StopRideSuspend(private val viewModel: RideViewModel, private val currentBleId: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stopRecording()
        // If the recorded ride belongs to another scooter, it is left open, rideState stays unset
        // and only loading ends.
        val ride = viewModel.ride?.takeIf { it.bleMac == currentBleId }?.let { viewModel.closeRide(it) }
        viewModel.isLoading.value = false
        ride?.let { viewModel.rideState.value = it }
    }
}
