/*
 * Starts the firmware-version update in GlobalScope, so the caller returns at once and the job is
 * not cancelled with the view model.
 */
package unnamed

import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun DashboardViewModel.updateFirmwareVersionAction(scooterId: String, firmwareVersion: Long) {
    GlobalScope.launch {
        updateFirmwareVersionWorker(
            scooterId = scooterId,
            firmwareVersion = firmwareVersion
        )
    }
}
