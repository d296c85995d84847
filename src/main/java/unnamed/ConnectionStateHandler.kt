package unnamed

import com.veltania.scooters.ui.main.settings.SettingsFragment

/** When the settings' scooter connects or drops, the controls that need the link follow. */
class ConnectionStateHandler(private val fragment: SettingsFragment) : (Pair<String, ConnectionState>) -> Unit {
    override fun invoke(state: Pair<String, ConnectionState>) {
        // Events for any other scooter are ignored.
        if (state.first != fragment.scooterId) return
        val connected = state.second == ConnectionState.CONNECTED
        fragment.manageScooterBinding.hornFrequencySlider.isEnabled = connected
        // While disconnected, the switch is left alone once the scooter is no longer in the
        // repository.
        if (connected || fragment.scooterRepository.findScooter(fragment.scooterId) != null) {
            // The switch is enabled only when connected and a device state has arrived.
            fragment.updateSpeedUnitSwitch(connected && fragment.getScooter().deviceState.value != null)
        }
    }
}
