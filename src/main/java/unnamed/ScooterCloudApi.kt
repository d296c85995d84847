/*
 * Wraps calls to Firebase callable cloud functions that assign, rename, confirm as enabled and
 * unassign a scooter, request a test push notification and send telemetry. Each suspending method
 * builds a map payload, calls a named function through the shared client from functions(), and
 * resumes its coroutine once from the Task completion listener with a Resource marked SUCCESS or
 * ERROR. The one exception is testPushNotifications when no token is stored, which resumes without
 * any call. The three map-returning methods also treat a "FAIL" status in the response as an
 * error. updateTelemetry does not suspend, and its outcome goes only to a MultiCallback listener.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils
import com.google.firebase.functions.FirebaseFunctions
import unnamed.Status.ERROR
import unnamed.Status.SUCCESS
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ScooterCloudApi {
    /**
     * Created on first access and then reused by every call; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    val clientLazy by lazy { FirebaseFunctions.getInstance("us-central1") }

    /**
     * The coroutine stays suspended until the listener fires, and every branch resumes exactly
     * once, since a second resume would throw.
     */
    suspend fun assignScooter(serial: String, bleId: String, bleName: String) = suspendCoroutine<Resource<Map<*, *>?>> { continuation ->
        val data = hashMapOf("serial" to serial, "bleId" to bleId, "bleName" to bleName)
        functions().getHttpsCallable("cAssignScooter").call(data)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A payload that is null or not a map gives a null result, which has no status.
                    val result = (task.result?.data) as? HashMap<*, *>
                    // Only an exact "FAIL" status counts as an error; a null result, a missing
                    // status or any other value resumes as SUCCESS carrying the raw map.
                    if (result?.get("status") != "FAIL") {
                        continuation.resume(Resource(SUCCESS, result))
                    } else {
                        // If the "message" key is absent, toString() on null yields the text
                        // "null".
                        val msg = result["message"].toString()
                        continuation.resume(Resource(ERROR, message = msg))
                    }
                } else {
                    // The fallback text covers a failed task with no exception or no localized
                    // message.
                    val msg = task.exception?.localizedMessage ?: "Error occurred!"
                    continuation.resume(Resource(ERROR, message = msg))
                }
            }
    }

    suspend fun setFriendlyName(
        serial: String,
        friendlyName: String
    ) = suspendCoroutine<Resource<Map<*, *>?>> { continuation ->
        val data = hashMapOf("serial" to serial, "friendlyName" to friendlyName)
        functions().getHttpsCallable("cSetScooterFriendlyName").call(data)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = (task.result?.data) as? HashMap<*, *>
                    // Same status rule as assignScooter: only "FAIL" becomes ERROR.
                    if (result?.get("status") != "FAIL") {
                        continuation.resume(Resource(SUCCESS, result))
                    } else {
                        val msg = result["message"].toString()
                        continuation.resume(Resource(ERROR, message = msg))
                    }
                } else {
                    val msg = task.exception?.localizedMessage ?: "Error occurred!"
                    continuation.resume(Resource(ERROR, message = msg))
                }
            }
    }

    suspend fun confirmScooterEnabled(serial: String) = suspendCoroutine<Resource<Map<*, *>?>> { continuation ->
        val data = hashMapOf("serial" to serial)

        functions().getHttpsCallable("cConfirmScooterEnabled").call(data)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val result = (task.result?.data) as? HashMap<*, *>
                    if (result?.get("status") != "FAIL") {
                        continuation.resume(Resource(SUCCESS, result))
                    } else {
                        val msg = result["message"].toString()
                        continuation.resume(Resource(ERROR, message = msg))
                    }
                } else {
                    val msg = task.exception?.localizedMessage ?: "Error occurred!"
                    continuation.resume(Resource(ERROR, message = msg))
                }
            }
    }

    suspend fun unassignScooter(serial: String) = suspendCoroutine<Resource<String?>> { continuation ->
        val data = hashMapOf("serial" to serial)
        functions().getHttpsCallable("cUnassignScooter").call(data)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        LogUtils.d("cUnassignScooter send with serial $serial")
                        continuation.resume(Resource(SUCCESS, "Scooter unassigned"))
                    } else {
                        LogUtils.e("cUnassignScooter failed: ${task.exception?.localizedMessage}")
                        continuation.resume(Resource(ERROR, task.exception!!.localizedMessage))
                    }
               }
    }

    suspend fun testPushNotifications() = suspendCoroutine<Resource<String?>> { continuation ->
        if (PrefsHolder.sharedPreferences.contains("FCMToken")) {
            val token = PrefsHolder.sharedPreferences.getString("FCMToken", "")!!
            val data = hashMapOf("FBPNToken" to token)

            functions().getHttpsCallable("cTestPushNotifications").call(data)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            continuation.resume(Resource(SUCCESS, "Push requested"))
                        } else {
                            continuation.resume(Resource(
                                    ERROR, task.exception!!.localizedMessage))
                        }
                    }
        } else {
            continuation.resume(Resource(ERROR, "Token doesn't exists"))
        }
    }

    /**
     * Single accessor for the lazily created client, used by every call in this object.
     */
    fun functions() = clientLazy

    fun updateTelemetry(serial: String, odometer: Float?) {

        // When odometer is null, the key is left out of the payload rather than sent as null.
        val data = if (odometer !== null) {
            hashMapOf("serial" to serial, "odometer" to odometer)
        } else {
            hashMapOf("serial" to serial)
        }
        // The caller gets no result here; completion is handled only by the MultiCallback
        // listener.
        functions().getHttpsCallable("cUpdateTelemetry").call(data).addOnCompleteListener(MultiCallback(0)::onComplete)
    }

}
