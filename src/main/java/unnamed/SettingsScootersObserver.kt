package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.veltania.scooters.ui.main.settings.SettingsFragment

/**
 * Only a SUCCESS where no scooter matches its stored device falls through. An empty list counts as
 * no match. ERROR shows the message, leaves the settings and returns.
 */
fun checkRegisteredScooters(resource: Resource<List<ScooterRecord>>, fragment: SettingsFragment) {
    with(resource) {
        when (status) {
            Status.ERROR -> {
                ToastUtils.showShort(message)
                FragmentUtils.findNavController(fragment).popBackStack()
                return
            }
            Status.SUCCESS -> for (scooter in data as List<ScooterRecord>) {
                if (scooter.bleId == fragment.getScooterViewModel().getBleDevice(scooter.scooterId).address) {
                    return
                }
            }
            else -> return
        }
    }

    // After that, a disconnected scooter shows a message and also leaves the settings.
    if (fragment.getScooter().isDisconnected) {
        ToastUtils.showShort("Scooter Disconnected")
        FragmentUtils.findNavController(fragment).popBackStack()
    }
}
