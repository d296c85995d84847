/*
 * Waits 500 milliseconds, then has the view model's repository store the scooter's firmware
 * version.
 */
package unnamed

import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.delay

suspend fun DashboardViewModel.updateFirmwareVersionWorker(
    scooterId: String,
    firmwareVersion: Long
) {
    delay(500)
    repository.setFirmwareVersion(
        scooterId = scooterId,
        firmwareVersion = firmwareVersion
    )
}
