/*
 * Emits loading, then the cloud API's enable-confirmation response, or an error Resource on any
 * exception.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Resource<Any?>>.enableScooter(scooterId: String) {
    emit(Resource(Status.LOADING, data = null, message = null))
    try {
        ScooterCloudApi.clientLazy
        val response = ScooterCloudApi.confirmScooterEnabled(serial = scooterId)
        emit(response)
    } catch (e: Exception) {
        // Uses fixed text when the exception has no localized message.
        emit(Resource(Status.ERROR, data = null, message = e.localizedMessage ?: "Error occurred!"))
    }
}
