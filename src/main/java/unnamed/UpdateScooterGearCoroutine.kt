/*
 * Schedules a gear update through the dashboard view model's repository after a 500 millisecond
 * delay. The update runs on a coroutine launched in GlobalScope from viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateScooterGearCoroutine(private val gearId: Int, private val viewModel: DashboardViewModel, private val gearValue: String) {
    fun start() {
        viewModel.viewModelScope.launch {
            GlobalScope.launch {
                delay(500)
                // Negative gear ids skip the update entirely.
                if (gearId >= 0)
                    viewModel.repository.updateGear(gearId, gearValue)
            }
        }
    }
}
