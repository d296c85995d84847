/*
 * A screen where the user types the six-digit code sent to a phone number, which the view model
 * checks before sign-in goes on. The binding is built lazily on first use in onCreateView from the
 * navigation argument, and the six OtpEditText boxes are gathered in order into
 * inputsMultipleCode. Typing, pasting and autofill fill the boxes. The next button joins them into
 * viewModel.code and asks the view model to validate, and each verifyCodeState value reaches a
 * VerifyCodeStateObserver through FunctionObserver. That path ends either in showDialog, which
 * keeps at most one dialog open, or in openMainActivity.
 */
package com.veltania.scooters.ui.login.verifyCode

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.veltania.scooters.customViews.OtpEditText
import com.veltania.scooters.ui.main.MainActivity
import com.veltania.scooters.R

import unnamed.CodeEditorActionListener
import unnamed.CodeInputFilter
import unnamed.CodeKeyListener
import unnamed.CodePasteActionModeCallback
import unnamed.OtpTextWatcher as CodeTextWatcher
import unnamed.PhoneVerificationBindingBase
import unnamed.LoginError
import unnamed.LoginErrorType
import unnamed.LoginStep
import unnamed.Resource
import unnamed.VerifyCodeStateObserver
import unnamed.VerifyCodeFragmentArgs
import unnamed.VerifyCodeViewModel
import unnamed.BleUtils.hideKeyboard
import unnamed.isConnectedToNetwork
import unnamed.registeredScootersListener

class VerifyCodeFragment : Fragment() {

    private val navArgs: VerifyCodeFragmentArgs by navArgs()
    private val viewModel: VerifyCodeViewModel by viewModels()
    /**
     * Created once per fragment instance, on first access in onCreateView, so the same binding and
     * boxes are reused if the view is built again.
     */
    private val fragmentBinding by lazy {
        PhoneVerificationBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            phoneNumber = navArgs.phoneNumber
            inputsMultipleCode = arrayOf(phoneCode1, phoneCode2, phoneCode3, phoneCode4, phoneCode5, phoneCode6)
        }
    }
    /**
     * The six code boxes in order; onViewCreated and fillInputs read it only after onCreateView
     * has forced the lazy binding.
     */
    lateinit var inputsMultipleCode: Array<OtpEditText>
    private var dialog: Dialog? = null

    companion object {
        const val stable = 0

        /**
         * Spreads the first six characters over the boxes, one each: "1234567" puts 1 through 6 in
         * order and drops the 7. A code shorter than six makes subSequence throw, so callers check
         * the length first. The loop assumes exactly six boxes, and each setText also fires that
         * box's text watcher.
         */
        @JvmStatic fun fillInputs(fragment: VerifyCodeFragment, code: CharSequence) {
            val codeDigits = code.subSequence(0, 6)
            var currentPosition = 0
            for (inputField in fragment.inputsMultipleCode) {
                inputField.setText(codeDigits[currentPosition++].toString())
                // Puts the cursor after the single digit in the box.
                inputField.setSelection(inputField.length())
            }
        }

        /**
         * Goes to MainActivity with has_scooters set to false and finishes the host activity, so
         * Back does not return to this screen.
         */
        private fun openMainActivity(fragment: VerifyCodeFragment) {
            val intent = Intent(fragment.requireContext(), MainActivity::class.java)
            intent.putExtra("has_scooters", false)
            fragment.startActivity(intent)
            fragment.activity?.finish()
        }

        private fun showLoginError(
            fragment: VerifyCodeFragment,
            loginError: LoginError,
            errorType: LoginErrorType
        ) {
            // The network check comes first, so when offline the no-connection dialog appears
            // whatever the error type.
            if (!fragment.isConnectedToNetwork()) {
                fragment.showDialog(
                    fragment.getString(R.string.dialog_no_data_connection),
                    fragment.getString(R.string.error_network_connection)
                )
            } else when (errorType) {
                // Only a code error shows the message from the server; every other type gets the
                // generic connection-failed text.
                LoginErrorType.CODE -> {
                    fragment.showDialog(
                        fragment.getString(R.string.dialog_wrong_passcode),
                        loginError.message.toString()
                    )
                }
                else -> fragment.showDialog(
                    fragment.getString(R.string.dialog_login_error),
                    fragment.getString(R.string.dialog_connection_failed)
                )
            }
        }
    }

    /** The screen's binding, for the handlers of the code check. */
    val binding get() = fragmentBinding

    /** An observer that hands each value to a function. */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = function(value)
    }

    /** The code is right: the keyboard goes down while the sign-in runs. */
    fun onCodeVerified() = hideKeyboard(fragmentBinding.phoneCode6, requireContext())

    /**
     * Wraps the resource's message in a LoginError and uses the step as the error type for the
     * companion function.
     */
    fun showLoginError(resource: Resource<*>, step: LoginStep) = showLoginError(this, LoginError(resource.message), step)

    fun openMainActivity() = openMainActivity(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = fragmentBinding.also {
        // A view made again keeps the first binding, which then follows the new view's lifecycle.
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Exceptions are printed, not rethrown, so a failed removal does not stop the fragment
            // from being destroyed.
            registeredScootersListener.remove()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Needed because onResume forces the keyboard up, and a forced keyboard stays until it is
        // hidden explicitly.
        hideKeyboard(fragmentBinding.phoneCode1, requireContext())
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding.phoneCode1.run {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding.closeButton.setOnClickListener {
            (requireActivity() as AppCompatActivity).onBackPressed()
        }

        //Code inputs management
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        // Each box gets the same digit filter and a watcher that knows its index. Only boxes after
        // the first get the key listener, and only the last box gets the editor-action listener.
        inputsMultipleCode.forEachIndexed { index, editText ->
            editText.filters = arrayOf(CodeInputFilter())
            editText.addTextChangedListener(CodeTextWatcher(index, editText, this))
            if (index > 0) editText.setOnKeyListener(CodeKeyListener(index, editText, this))
            if (index == inputsMultipleCode.size - 1) editText.setOnEditorActionListener(
                CodeEditorActionListener(
                    editText,
                    this
                )
            )
        }

        // Tied to the view lifecycle, so state updates stop when the view is destroyed and are not
        // delivered to a dead view.
        viewModel.verifyCodeState.observe(viewLifecycleOwner, FunctionObserver(VerifyCodeStateObserver(this)))

        //Next button event
        fragmentBinding.nextButton.setOnClickListener {
            // Disabled at once, so repeated taps do not send the code more than once.
            it.isEnabled = false
            // Boxes holding "1","2","3","4","5","6" give "123456". An empty box adds nothing, so a
            // partly filled code comes out shorter than six.
            viewModel.code = inputsMultipleCode.joinToString("") { box -> box.text.toString() }
            viewModel.onValidatePhoneNumberPress()
        }

        fragmentBinding.resendButton.setOnClickListener {
            viewModel.onResendPhonePress()
        }

        // Custom paste handling on the first code input
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Paste is handled only on the first box, through a callback that gets the clipboard and
        // this fragment.
        fragmentBinding.phoneCode1.customInsertionActionModeCallback = CodePasteActionModeCallback(clipboardManager, this)

        // Autofilled codes are spread over all inputs
        fragmentBinding.phoneCode1.setAutofillCallback(autofillCallback)
        // Any box can receive the autofilled code, and each passes it to the same callback.
        fragmentBinding.phoneCode2.setAutofillCallback(autofillCallback)
        fragmentBinding.phoneCode3.setAutofillCallback(autofillCallback)
        fragmentBinding.phoneCode4.setAutofillCallback(autofillCallback)
        fragmentBinding.phoneCode5.setAutofillCallback(autofillCallback)
        fragmentBinding.phoneCode6.setAutofillCallback(autofillCallback)
    }

    /**
     * Declared below onViewCreated but set up when the fragment is constructed, so it is never
     * null when registered. Codes shorter than six characters are ignored, and longer ones are cut
     * to six by fillInputs.
     */
    private val autofillCallback = object : OtpEditText.AutofillCallback {
            override fun onAutofill(otpCode: String) {
                if (otpCode.length >= 6) fillInputs(this@VerifyCodeFragment, otpCode)
            }
        }

    fun showDialog(title: String?, body: String?){
        // While a dialog is open, later calls are dropped, so the first error message stays on
        // screen.
        if (dialog == null) {
            // Nothing is shown once the view is gone or the fragment has no activity.
            if (view == null) return
            val context = activity?:return
            dialog = Dialog(context).apply {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.setContentView(R.layout.dialog_ok)
                // Clearing the field on dismiss is what lets the next error open a new dialog.
                setOnDismissListener {
                    dialog = null
                }
                findViewById<TextView>(R.id.title_text_dialog).setText(title)
                findViewById<TextView>(R.id.body_text_dialog).setText(body)
                findViewById<Button>(R.id.dialog_button_ok).setText(getString(R.string.dialog_button_try_again))
                findViewById<Button>(R.id.dialog_button_ok).setOnClickListener {
                    this.dismiss()
                }
                show()
            }
        }
    }
}
