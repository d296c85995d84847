package unnamed

import androidx.lifecycle.liveData

class IsSuperAdminFlow {
    val isSuperAdmin = liveData {
        // Observers first get LOADING, then the lookup result or an ERROR carrying the exception
        // message.
        emit(Resource(Status.LOADING, null, null))
        try {
            emit(SuperAdminRepository.isSuperAdmin())
        } catch (exception: Exception) {
            emit(Resource(Status.ERROR, null, exception.localizedMessage ?: "Error occurred!"))
        }
    }
}
