package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** Cancel leaves the change-name screen; the name stays as it was. */
class CancelClickListener(private val binding: FragmentChangeNameBinding, private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        binding.nameInput.clearFocus()
        // Pops without saving; only this screen leaves the back stack.
        FragmentUtils.findNavController(fragment).popBackStack()
    }
}
