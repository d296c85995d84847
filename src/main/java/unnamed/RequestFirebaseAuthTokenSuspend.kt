/*
 * Returns a flow that emits LOADING, then exchanges the stored session token for a Firebase token.
 */
package unnamed

import com.veltania.scooters.data.model.firebaseToken.FirebaseTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RequestFirebaseAuthTokenSuspend() {
    suspend operator fun invoke(): Flow<Resource<String>> = flow {
        emit(Resource(ResourceStatus.LOADING, null, null))

        try {
            // When the key is absent, the default is returned and the request is still sent.
            val auth0Token = PrefsHolder.sharedPreferences.getString("SessionAuth0Token", "")!!
            val data: FirebaseTokenResponse = FirebaseTokenApi.service.requestToken(auth0Token)

            // Only the exact status text SUCCESS counts as success; any other status emits ERROR
            // with the server's message.
            if(data.status == "SUCCESS") {
                emit(Resource(ResourceStatus.SUCCESS, data.token, null))
            } else {
                emit(Resource(ResourceStatus.ERROR, null, data.message))
            }

        } catch (e: Exception) {
            // Network or parsing exceptions also end as ERROR rather than escaping the flow.
            emit(Resource(ResourceStatus.ERROR, null, e.localizedMessage ?: "Error occurred!"))
        }
    }
}
