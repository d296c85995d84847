package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * Registers a paired scooter to the signed-in rider (cAssignScooter): LOADING first, then the back
 * end's answer; an exception becomes an ERROR with its message.
 */
class RegisterScooterTask(
    private val serial: String,
    private val address: String,
    private val name: String,
    completion: Continuation<Unit>?,
) : suspend (LiveDataScope<Resource<Map<*, *>?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Map<*, *>?>>) {
        // LOADING goes out first so the screen shows its loader before the request starts.
        scope.emit(Resource(Status.LOADING))
        try {
            scope.emit(ScooterCloudApi.assignScooter(serial, address, name))
        } catch (e: Exception) {
            // An exception is emitted as ERROR rather than thrown, so the observer gets an end
            // state; a null message gets a fixed text.
            scope.emit(Resource(Status.ERROR, message = e.localizedMessage ?: "Error occurred!"))
        }
    }
}
