package unnamed

import com.blankj.utilcode.util.ToastUtils
import com.veltania.scooters.ui.main.settings.SettingsFragment

/**
 * Only a SUCCESS where no scooter matches its stored device falls through. An empty list counts as
 * no match. ERROR shows the message, calls l() and returns.
 */
fun checkRegisteredScooters(resource: Resource<List<Scooter>>, fragment: SettingsFragment) {
    with(resource) {
        when (status) {
            Status.ERROR -> {
                ToastUtils.b(message)
                findNavController(fragment).l()
                return
            }
            Status.SUCCESS -> for (scooter in data as MutableList<Scooter>) {
                if (scooter.bleId == fragment.scooterViewModel.getBleDevice(scooter.scooterId).address) {
                    return
                }
            }
            else -> return
        }
    }

    // After that, a disconnected scooter shows a message and also calls l().
    if (fragment.scooter.isDisconnected) {
        ToastUtils.b("Scooter Disconnected")
        findNavController(fragment).l()
    }
}
