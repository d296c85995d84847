/*
 * Schedules a headlight on or off update through the dashboard view model's repository after a 500
 * millisecond delay.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.veltania.scooters.ui.main.dashboard.DashboardViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateScooterHeadlightCoroutine(private val viewModel: DashboardViewModel, private val headlightId: String, private val headlightOn: Boolean) {
    fun start() {
        viewModel.viewModelScope.launch {
            // A GlobalScope launch is not a child of viewModelScope, so cancelling the view model
            // does not cancel it.
            GlobalScope.launch {
                delay(500)
                viewModel.repository.updateHeadlight(headlightId, headlightOn)
            }
        }
    }
}
