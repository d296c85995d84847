package unnamed

import com.veltania.scooters.ui.main.settings.SettingsFragment

/**
 * The scooter's horn setting (the code of its OK+BUZZER reply) moves the slider to its frequency
 * and is stored with the scooter; unknown codes leave both as they are.
 */
class ResponseHandler(private val fragment: SettingsFragment) : (String?) -> Unit {
    override fun invoke(code: String?) {
        // The first pair whose code matches wins; a null or unknown code returns before anything
        // changes.
        val frequency = fragment.hornFrequencies.firstOrNull { it.first == code } ?: return
        fragment.manageScooterBinding.hornFrequencySlider.value = frequency.second.toFloat()
        // Stores the code, not the slider's frequency value.
        fragment.scooterRepository.setHornFrequency(fragment.scooterId, frequency.first)
    }
}
