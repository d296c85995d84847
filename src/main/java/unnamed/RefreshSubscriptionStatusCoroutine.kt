/*
 * Calls the cRefreshSubscriptionStatus callable function and returns its status string, or null if
 * the call fails or the result is not a map.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.Tasks

suspend fun refreshSubscriptionStatus(): String? {
    return try {
        // Tasks.await blocks the thread and throws on the main thread.
        val result = Tasks.await(
            ScooterCloudApi.functions()
                .getHttpsCallable("cRefreshSubscriptionStatus")
                .call()
        )
        LogUtils.d("Subscription Status Refreshed")
        LogUtils.d(result.data)
        val data = result.data
        // A missing or non-string status fails the cast and is handled below
        if (data is Map<*, *>) data["status"] as String else null
    } catch (e: Exception) {
        LogUtils.e("cRefreshSubscriptionStatus failed: ${e.localizedMessage}")
        null
    }
}
