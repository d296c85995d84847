/*
 * Renames a scooter through the cloud API, emitting a loading Resource, then the response or an
 * error Resource. SetNewNameCoroutine packages that call as a function invoked on a LiveDataScope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Resource<Any?>>.setNewName(newName: String, nameKey: String) {
    emit(Resource(Status.LOADING, data = null, message = null))
    try {
        ScooterCloudApi.clientLazy
        // The nameKey argument is sent as the scooter serial.
        val response = ScooterCloudApi.setFriendlyName(friendlyName = newName, serial = nameKey)
        emit(response)
    } catch (e: Exception) {
        emit(Resource(Status.ERROR, data = null, message = e.localizedMessage ?: "Error occurred!"))
    }
}

class SetNewNameCoroutine(private val nameKey: String, private val newName: String, completion: Continuation<Unit>?) :
    suspend (LiveDataScope<Resource<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Any?>>) = scope.setNewName(newName, nameKey)
}
