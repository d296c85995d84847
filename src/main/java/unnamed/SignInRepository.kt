package unnamed

/**
 * Phone-number sign-in: the sign-in service texts a one-time code to the number, and the code buys
 * the session token that RequestFirebaseAuthTokenSuspend exchanges ("SessionAuth0Token").
 */
object SignInRepository {
    fun sendCode(phoneNumber: String): Resource<String> = try {
        SmsSignInService.INSTANCE.sendCode(phoneNumber)
        Resource(Status.SUCCESS, phoneNumber)
    } catch (e: Exception) {
        // A failure becomes an ERROR Resource instead of an exception. The fallback text covers an
        // exception with no message.
        Resource(Status.ERROR, message = e.localizedMessage ?: "Error occurred!")
    }

    fun verifyCode(phoneNumber: String, code: String): Resource<String> = try {
        val sessionToken = SmsSignInService.INSTANCE.login(phoneNumber, code)
        // apply() writes to disk in the background, but readers of the same preferences see the
        // token at once.
        PrefsHolder.sharedPreferences.edit().putString("SessionAuth0Token", sessionToken).apply()
        Resource(Status.SUCCESS, sessionToken)
    } catch (e: Exception) {
        Resource(Status.ERROR, message = e.localizedMessage ?: "Error occurred!")
    }
}
