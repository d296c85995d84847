package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Closes a scooter's ride that was left open, with the fixes it holds. */
class EndRideAction(private val viewModel: RideViewModel, private val bleId: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this scooter's open ride is closed; with none, or another scooter's, it returns.
        val ride = viewModel.ride?.takeIf { it.bleMac == bleId } ?: return
        viewModel.rideState.postValue(viewModel.closeRide(ride))
    }
}
