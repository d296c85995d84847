package unnamed

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

/** OK on the change-name screen's dialog closes it; its dismiss listener frees the screen's dialog slot. */
class OkClickListener(private val dialog: Dialog, private val fragment: Fragment, private val message: String, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}
