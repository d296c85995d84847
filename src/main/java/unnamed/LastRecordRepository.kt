package unnamed

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.ExecutionException

object LastRecordRepository {
    /**
     * Signs in to Firebase with the custom token from the token exchange; the data is the user's id.
     * Blocks until the sign-in is done, so it must not run on the main thread.
     */
    fun loginWithFirebaseToken(token: String): Resource<String> = try {
        val result = Tasks.await(FirebaseAuth.getInstance().signInWithCustomToken(token))
        Resource(Status.SUCCESS, result.user.uid)
    } catch (e: ExecutionException) {
        Resource(Status.ERROR, message = e.cause?.localizedMessage ?: "Error occurred!")
    }
}
