package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Resource<Any?>>.setNewName(newName: String, nameKey: String) {
    // Observers see LOADING before the request starts.
    emit(Resource(Status.LOADING, data = null, message = null))
    try {
        // Touches the lazy client so that it is created before the call.
        ScooterCloudApi.clientLazy
        val response = ScooterCloudApi.setFriendlyName(friendlyName = newName, nameKey = nameKey)
        emit(response)
    } catch (e: Exception) {
        // Any exception becomes an ERROR resource, with a fixed message when none is given.
        emit(Resource(Status.ERROR, data = null, message = e.localizedMessage ?: "Error occurred!"))
    }
}
