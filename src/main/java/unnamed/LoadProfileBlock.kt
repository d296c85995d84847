package unnamed

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation

/** The signed-in user's profile from users/{uid}: LOADING, then the phone number. */
class LoadProfileBlock(arity: Int, completion: Continuation<Unit>?) : suspend (LiveDataScope<Resource<String>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<String>>) = with(scope) {
        emit(Resource(Status.LOADING))
        try {
            emit(Resource(Status.SUCCESS, Tasks.await(userDocument().get()).get("phoneNumber") as String?))
        } catch (exception: Exception) {
            emit(Resource(Status.ERROR, null, exception.localizedMessage ?: "Error occurred!"))
        }
    }
}
