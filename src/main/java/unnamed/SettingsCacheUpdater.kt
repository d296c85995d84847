package unnamed

import com.veltania.scooters.ui.main.settings.SettingsFragment

/** Each new list of registered scooters: the settings leave when their scooter is gone. */
class SettingsCacheUpdater(private val fragment: SettingsFragment) : (Resource<List<ScooterRecord>>) -> Unit {
    /**
     * Every Resource is passed on, whatever its status.
     */
    override fun invoke(resource: Resource<List<ScooterRecord>>) = checkRegisteredScooters(resource, fragment)
}
