package unnamed

import android.view.View
import android.widget.AdapterView
import com.veltania.scooters.ui.main.settings.SettingsFragment

/** The rider's level (the weight class of the range estimate), kept with the saved scooter. */
class LevelSpinnerListener(private val fragment: SettingsFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedUnitIndex = position
        fragment.getBinding().setLevelIndex(position)
        if (fragment.scooterRepository.findScooter(fragment.scooterId)?.levelIndex?.let { it != position } == true) {
            fragment.scooterRepository.setWeight(fragment.scooterId, position)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
