/*
 * Launches the e-lock update in GlobalScope; the caller returns at once and the job is not tied to
 * the view model.
 */
package unnamed

import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun DashboardViewModel.updateScooterELockAction(scooterId: String, locked: Boolean) {
    GlobalScope.launch {
        updateScooterELockWorker(
            scooterId = scooterId,
            locked = locked
        )
    }
}
