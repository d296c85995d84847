/*
 * Routes each code-verification result by its status ordinal to one of three UI reactions. The
 * loader is kept in the shared DialogUtils.loaderDialog. The progress branch creates it only when
 * none exists and otherwise retitles it. The failure branch dismisses and clears it, so the next
 * progress update builds a fresh one.
 */
package unnamed

import androidx.lifecycle.liveData
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment
import com.veltania.scooters.R
import kotlinx.coroutines.Dispatchers

class VerifyCodeStateObserver(
    val fragment: VerifyCodeFragment,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // Branches on ordinal, so reordering the status enum's constants changes which branch
        // runs; any other ordinal does nothing.
        when (resource.status.ordinal) {
            // Code accepted: sign in with the returned token
            0 -> {
                val accessToken = resource.data as String
                fragment.onCodeVerified()
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed.
                liveData(Dispatchers.IO, block = LoginWithFirebaseAuthSuspend(accessToken, null)).observe(
                    fragment.viewLifecycleOwner,
                    VerifyCodeFragment.FunctionObserver(FirebaseLoginResultHandler(fragment))
                )
            }
            // Failure: close the loader and show the error
            1 -> {
                try {
                    DialogUtils.loaderDialog?.let {
                        it.dismiss()
                        DialogUtils.loaderDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Re-enabled so the code can be submitted again.
                fragment.binding.verifyButton.isEnabled = true
                fragment.showLoginError(resource, LoginStep.CODE)
            }
            // In progress: show or update the loader
            2 -> {
                fragment.requireContext().let {
                    val message = fragment.getString(R.string.dialog_registering_user)
                    val dialog = DialogUtils.loaderDialog
                    if (dialog == null) {
                        DialogUtils.loaderDialog = LoaderDialog(it, message)
                    } else dialog.binding.messageText.text = message
                }
            }
        }
    }
}
