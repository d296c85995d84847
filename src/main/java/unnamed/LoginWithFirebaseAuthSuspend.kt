package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold, so nothing runs until it is collected, and each collector starts again with a
 * new LOADING emission.
 */
class LoginWithFirebaseAuthSuspend(private val idToken: String) {
    suspend operator fun invoke(): Flow<Resource<String>> = flow {
        emit(Resource(ResourceStatus.LOADING, null, null))

        try {
            val token = idToken
            emit(LastRecordRepository.loginWithFirebaseToken(token))

        } catch (e: Exception) {
            emit(Resource(ResourceStatus.ERROR, null, e.localizedMessage ?: "Error occurred!"))
        }
    }
}
