package com.veltania.scooters.data.model.firebaseToken

/**
 * The token exchange's answer: status "SUCCESS" with the Firebase custom token, or another status with
 * the reason in message.
 */
data class FirebaseTokenResponse(
    val status: String?,
    val token: String?,
    val message: String?,
)
