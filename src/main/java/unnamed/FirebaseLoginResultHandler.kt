package unnamed

import com.veltania.scooters.R
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment

/**
 * The sign-in with the Firebase token: the main screen opens once it is done; a failure closes the
 * loader and shows the error.
 */
class FirebaseLoginResultHandler(val fragment: VerifyCodeFragment) : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        if (resource.status == Status.LOADING) {
            val message = fragment.getString(R.string.dialog_registering_user)
            // One loader at a time: an open one takes the new message instead of a second opening.
            DialogUtils.loaderDialog?.let { it.binding.messageText.text = message }
                ?: run { DialogUtils.loaderDialog = LoaderDialog(fragment.requireContext(), message) }
            return
        }
        // Any end closes the loader and clears it, so the next load makes a new one.
        DialogUtils.loaderDialog?.dismiss()
        DialogUtils.loaderDialog = null
        if (resource.status == Status.SUCCESS) {
            fragment.openMainActivity()
        } else {
            // The verify button comes back only on failure.
            fragment.binding.verifyButton.isEnabled = true
            fragment.showLoginError(resource, LoginStep.LOGIN)
        }
    }
}
