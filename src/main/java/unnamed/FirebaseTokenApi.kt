package unnamed

import com.veltania.scooters.data.model.firebaseToken.FirebaseTokenResponse

/**
 * The back end's token exchange: the sign-in session token for the Firebase custom token that
 * LastRecordRepository signs in with.
 */
object FirebaseTokenApi {
    interface Service {
        suspend fun requestToken(auth0Token: String): FirebaseTokenResponse
    }

    /**
     * One service for the whole app, made when the object is first used.
     */
    val service: Service = FirebaseTokenService()
}
