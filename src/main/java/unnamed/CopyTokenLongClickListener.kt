/*
 * Copies a token string to the system clipboard as plain text when the attached view is
 * long-pressed. It reaches the clipboard service through the fragment's activity.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.veltania.scooters.ui.main.manageAccount.ManageAccountFragment

class CopyTokenLongClickListener(private val fragment: ManageAccountFragment, private val token: String) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.let { fragment ->
            val clipboard = fragment.requireActivity().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip = ClipData.newPlainText("FCM token", token)
            clipboard.setPrimaryClip(clip)
            // Returning true marks the long click as consumed.
            return true
        }
    }
}
