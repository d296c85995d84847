// Stand-in for the back end's token exchange (a service that is not rebuilt): a session token from the
// sign-in service buys a Firebase custom token for that phone number's user; any other token is refused.
package unnamed

import com.veltania.scooters.data.model.firebaseToken.FirebaseTokenResponse

class FirebaseTokenService : FirebaseTokenApi.Service {
    override suspend fun requestToken(auth0Token: String): FirebaseTokenResponse {
        val phoneNumber = SmsSignInService.INSTANCE.phoneNumberOf(auth0Token)
            ?: return FirebaseTokenResponse("FAIL", null, "The session token is not valid.")
        return FirebaseTokenResponse("SUCCESS", CloudBackend.INSTANCE.customTokenFor(phoneNumber), null)
    }
}
