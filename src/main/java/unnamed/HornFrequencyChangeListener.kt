package unnamed

import com.google.android.material.slider.Slider
import com.veltania.scooters.ui.main.settings.SettingsFragment

/**
 * A horn frequency the rider picks is sent to the connected scooter as AT+BUZZER:<code>, encrypted
 * with its serial; the scooter's OK+BUZZER reply stores it (ResponseHandler).
 */
class HornFrequencyChangeListener(private val fragment: SettingsFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Programmatic slider changes are ignored, so setting the stored value sends no command.
        if (!fromUser) return
        // A value with no matching pair sends nothing. Each pair's second is the slider value, and
        // its first is the code sent.
        val code = fragment.hornFrequencies.firstOrNull { it.second == value.toInt() }?.first ?: return
        val connection = fragment.getScooter()
        val characteristic = connection.characteristic ?: return
        if (connection.isConnected()) {
            val command = FragmentUtils.buildCommand("AT+BUZZER:$code", connection.commandPrefix)
            fragment.mainActivity.bluetoothService?.write(fragment.scooterId, characteristic, command.bytes)
        }
    }
}
