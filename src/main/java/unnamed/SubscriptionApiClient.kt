package unnamed

/** The subscription service: a refresh gives the status while a subscription is in force, else null. */
class SubscriptionApiClient {
    suspend fun refreshSubscriptionStatusCoroutine(): String? = refreshSubscriptionStatus()

    companion object {
        // One shared instance, since the class holds no state of its own.
        val service = SubscriptionApiClient()
    }
}
