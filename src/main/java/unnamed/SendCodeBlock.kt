package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the sign-in service to text a code to the number: LOADING first, then the service's answer.
 */
class SendCodeBlock(private val phoneNumber: String, completion: Continuation<Unit>?) :
    suspend (LiveDataScope<Resource<String>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<String>>) {
        // LOADING goes out before the call, so observers see it at once.
        scope.emit(Resource(ResourceStatus.LOADING))
        // The call runs on IO. sendCode catches its own failures, so one SUCCESS or ERROR always
        // follows.
        scope.emit(withContext(Dispatchers.IO) { SignInRepository.sendCode(phoneNumber) })
    }
}
