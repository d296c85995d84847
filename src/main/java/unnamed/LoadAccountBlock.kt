package unnamed

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation

/** The account's push registration: LOADING, then this phone's FCM token (stored as "FCMToken"). */
class LoadAccountBlock(arity: Int, completion: Continuation<Unit>?) : suspend (LiveDataScope<Resource<String>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<String>>) = with(scope) {
        emit(Resource(Status.LOADING))
        try {
            val token = PrefsHolder.sharedPreferences.getString("FCMToken", null)
                ?: Tasks.await(FirebaseMessaging.getInstance().token)
            emit(Resource(Status.SUCCESS, token))
        } catch (exception: Exception) {
            emit(Resource(Status.ERROR, null, exception.localizedMessage ?: "Error occurred!"))
        }
    }
}
