package unnamed

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** The keyboard goes away when the name field loses focus (after save, cancel or a tap elsewhere). */
class NameFocusListener(private val binding: FragmentChangeNameBinding, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) KeyboardUtils.hideSoftInput(binding.nameInput)
    }
}
