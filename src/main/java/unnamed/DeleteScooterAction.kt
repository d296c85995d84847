package unnamed

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.veltania.scooters.Application
import com.veltania.scooters.R
import com.veltania.scooters.ui.main.settings.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Removes the settings' scooter from the account (cUnassignScooter), then from the phone's
 * database, drops its link and leaves the settings; a refusal is shown in the error dialog.
 */
class DeleteScooterAction(private val fragment: SettingsFragment) : (DialogHandle) -> Unit {
    override fun invoke(dialog: DialogHandle) {
        // The confirm dialog closes before the request runs.
        dialog.dismiss()
        val scooterId = fragment.scooterId
        // With no local record there is no serial, so nothing is sent.
        val serial = ScooterRecord.find(scooterId)?.serial ?: return
        // Tied to the view's lifecycle: leaving the screen cancels the request.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = ScooterCloudApi.unassignScooter(serial)
            if (result.status == Status.SUCCESS) {
                // Deleted locally only after the server accepted, on IO and off the main thread.
                withContext(Dispatchers.IO) { Application.database!!.getScooterDao().delete(scooterId) }
                // The link drops after the record is gone; with no service nothing drops.
                fragment.mainActivity.bluetoothService?.disconnect(scooterId)
                FragmentUtils.findNavController(fragment).popBackStack()
            } else {
                SettingsFragment.showErrorDialog(fragment, fragment.getString(R.string.delete_scooter_dialog_title), result.message,
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_attention))
            }
        }
    }
}
