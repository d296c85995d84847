/*
 * After a 500 millisecond delay, stores the scooter's locked state through the view model's
 * repository.
 */
package unnamed

import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.delay

suspend fun DashboardViewModel.updateScooterELockWorker(scooterId: String, locked: Boolean) {
    delay(500)
    repository.setScooterELock(
        scooterId = scooterId,
        locked = locked
    )
}
