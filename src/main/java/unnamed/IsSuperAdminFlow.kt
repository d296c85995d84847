/*
 * Suspending LiveData builder block that first emits a loading resource, then the repository's
 * super-admin result. If that call throws, it emits an error resource instead.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class IsSuperAdminFlow(arity: Int, completion: Continuation<Unit>?) : suspend (LiveDataScope<Resource<Boolean>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Boolean>>) = with(scope) {
        emit(Resource(Status.LOADING, null, null))
        try {
            emit(SuperAdminRepository.isSuperAdmin())
        } catch (exception: Exception) {
            // Falls back to a fixed message when the exception has no localized message.
            emit(Resource(Status.ERROR, null, exception.localizedMessage ?: "Error occurred!"))
        }
    }
}
