/*
 * Relays a Firebase login into a LiveData scope as Resource values: LOADING first, then the
 * repository's result or an ERROR.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow

class LoginWithFirebaseAuthSuspend(private val idToken: String, completion: Continuation<Unit>?) :
    suspend (LiveDataScope<Resource<String>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<String>>) = flow {
        emit(Resource(ResourceStatus.LOADING, null, null))

        try {
            val token = idToken
            emit(LastRecordRepository.loginWithFirebaseToken(token))

        } catch (e: Exception) {
            // Any exception becomes an ERROR carrying its localized message, or a fixed text when
            // that message is null.
            emit(Resource(ResourceStatus.ERROR, null, e.localizedMessage ?: "Error occurred!"))
        }
    }.collect { scope.emit(it) }
}
