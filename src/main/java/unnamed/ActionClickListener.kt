package unnamed

import android.view.View
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment

/** Manage-account clicks: 1 goes back, 0 copies the FCM token as a long press on the profile does. */
class ActionClickListener(private val fragment: ManageAccountFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind but 1 fires the clicked view's own long-click listener.
        when (kind) {
            1 -> FragmentUtils.findNavController(fragment).popBackStack()
            else -> view.performLongClick()
        }
    }
}
