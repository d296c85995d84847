/*
 * Polls the subscription service at most seven times, ten seconds apart, until the shared state is
 * active.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RefreshSubscriptionStatusSuspend(private val subscriptionState: SubscriptionState) {
    suspend operator fun invoke() {
        repeat(7) {
            // Once active, later iterations skip both the call and the delay.
            if(!subscriptionState.active) {
                subscriptionState.active = withContext(Dispatchers.IO) { SubscriptionApiClient.service.refreshSubscriptionStatusCoroutine() } != null
                delay(10_000)
            }
        }
    }
}
