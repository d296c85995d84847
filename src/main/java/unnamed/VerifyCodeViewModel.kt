package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The code check: the code typed for the number the screen was opened with buys the session token,
 * and that token the Firebase token; verifyCodeState tells each step.
 */
class VerifyCodeViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val phoneNumber: String
        get() = savedStateHandle["phoneNumber"]!!

    /** The six boxes' digits, set by the screen before the check. */
    var code = ""

    val verifyCodeState = MutableLiveData<Resource<String>>()

    fun onValidatePhoneNumberPress() {
        viewModelScope.launch {
            // LOADING is set before the IO call, so the screen shows progress while the code is
            // checked.
            verifyCodeState.value = Resource(Status.LOADING)
            val session = withContext(Dispatchers.IO) { SignInRepository.verifyCode(phoneNumber, code) }
            // A refused code ends here with its own status and message, and no Firebase token is
            // asked for.
            if (session.status != Status.SUCCESS) {
                verifyCodeState.value = session
                return@launch
            }
            // flowOn moves only the upstream to IO. collect runs in viewModelScope on the main
            // thread, where setting value is allowed.
            RequestFirebaseAuthTokenSuspend()().flowOn(Dispatchers.IO).collect { verifyCodeState.value = it }
        }
    }

    /** Texts a new code to the number; a refusal is shown as a toast. */
    fun onResendPhonePress() {
        viewModelScope.launch {
            val sent = withContext(Dispatchers.IO) { SignInRepository.sendCode(phoneNumber) }
            // Only a message is shown, so a reply without one shows nothing.
            sent.message?.let { ToastUtils.showShort(it) }
        }
    }
}
