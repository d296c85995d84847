package unnamed

import android.view.KeyEvent
import android.view.View
import com.veltania.scooters.customViews.OtpEditText
import com.veltania.scooters.ui.login.verifyCode.VerifyCodeFragment

/** Delete in an empty box goes back to the box before and clears it. */
class CodeKeyListener(
    private val index: Int,
    private val editText: OtpEditText,
    private val fragment: VerifyCodeFragment,
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a delete key-down in an empty box is taken; other keys and deletes with text fall
        // through.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN || editText.length() > 0) return false
        // Expects an index of at least 1, as box 0 has no box before it.
        val previous = fragment.inputsMultipleCode[index - 1]
        previous.text?.clear()
        previous.requestFocus()
        return true
    }
}
