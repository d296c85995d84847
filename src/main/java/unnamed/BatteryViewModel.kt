package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltania.scooters.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the stored state of a scooter for the battery screen. */
class BatteryViewModel : ViewModel() {
    /** The scooter last loaded, null when none is stored under the id. */
    @JvmField
    val data = MutableLiveData<Scooter?>()

    fun load(batteryId: String): BatteryViewModel {
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(Application.database.getRideDao().getScooter(batteryId))
        }
        return this
    }
}
