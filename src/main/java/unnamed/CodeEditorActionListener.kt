package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.veltania.scooters.customViews.OtpEditText
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment

/** Done on the last box takes the keyboard down and checks the code, as the continue button does. */
class CodeEditorActionListener(
    private val editText: OtpEditText,
    private val fragment: VerifyCodeFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves other editor actions to their default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        BleUtils.hideKeyboard(editText, fragment.requireContext())
        val button = fragment.binding.verifyButton
        // Clicks only while enabled, so Done cannot get past the button's own state.
        if (button.isEnabled) button.performClick()
        return true
    }
}
