package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.Observer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Runs block off the main thread while the main looper delivers what it posts; gives its result. */
fun <T> await(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    // There is no timeout: a block that never completes keeps the test waiting.
    while (!result.isCompleted) {
        // Delivers what the block posts to the main looper while it runs.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    // result has already completed, so runBlocking only unwraps its value or exception.
    return runBlocking { result.await() }
}

/** The first result, after LOADING, of a liveData request as a screen observes it. */
fun <T> result(request: LiveData<Resource<T>>): Resource<T> {
    val results = mutableListOf<Resource<T>>()
    request.observeForever(Observer { results += it })
    // Polls inside await so the main looper keeps delivering values while waiting.
    await { while (results.none { it.status != Status.LOADING }) Thread.sleep(2) }
    return results.first { it.status != Status.LOADING }
}

/** The code the sign-in service texted to this phone number, as the log shows it. */
fun issuedCode(phoneNumber: String) =
    ShadowLog.getLogsForTag("SmsSignIn").last { it.msg.startsWith("Code for $phoneNumber:") }.msg.takeLast(6)

/** The sign-in chain as the login screens run it, up to its first error: code, session token, Firebase token, Firebase sign-in. */
fun signIn(phoneNumber: String, code: (String) -> String = ::issuedCode): List<Resource<*>> {
    val steps = mutableListOf<Resource<*>>(SignInRepository.sendCode(phoneNumber))
    steps += SignInRepository.verifyCode(phoneNumber, code(phoneNumber))
    // Each step runs only if the one before succeeded, so a refusal ends the list there.
    if (steps.last().status == Status.SUCCESS) steps += await { RequestFirebaseAuthTokenSuspend().invoke().toList() }.last()
    if (steps.last().status == Status.SUCCESS) {
        // The previous step's data is the Firebase token.
        steps += result(liveData(Dispatchers.IO, block = LoginWithFirebaseAuthSuspend(steps.last().data as String, null)))
    }
    return steps
}

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun theIssuedCodeSignsInAndAnyOtherIsRefused() {
        val signedIn = signIn("+15550100001")
        assertEquals(listOf(Status.SUCCESS, Status.SUCCESS, Status.SUCCESS, Status.SUCCESS), signedIn.map { it.status })
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, signedIn.last().data)

        // Any code but the issued one: 111111 if the issued one is 000000.
        val refused = signIn("+15550100002") { if (issuedCode(it) == "000000") "111111" else "000000" }
        assertEquals(listOf(Status.SUCCESS, Status.ERROR), refused.map { it.status })
        assertEquals("Wrong phone number or verification code.", refused[1].message)
        // The refused attempt leaves the earlier user signed in.
        assertEquals(signedIn.last().data, FirebaseAuth.getInstance().currentUser!!.uid)

        // Replaces the stored session token with one the service never issued.
        PrefsHolder.sharedPreferences.edit().putString("SessionAuth0Token", "made-up").apply()
        val exchange = await { RequestFirebaseAuthTokenSuspend().invoke().toList() }
        assertEquals(Resource(Status.ERROR, null, "The session token is not valid."), exchange.last())
    }
}
