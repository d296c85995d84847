package unnamed

import android.view.View
import android.widget.AdapterView
import com.veltania.scooters.ui.main.settings.SettingsFragment

/** The units the settings show (0 km, 1 mi), kept with the saved scooter. */
class UnitsSpinnerListener(private val fragment: SettingsFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val miles = position == 1
        fragment.getBinding().setUseMiles(miles)
        // Saves only when a stored scooter exists and its setting differs. Re-selecting the saved
        // unit, a null useMiles or an unknown scooter writes nothing.
        if (fragment.scooterRepository.findScooter(fragment.scooterId)?.useMiles?.let { it != miles } == true) {
            fragment.scooterRepository.setImperialUnits(fragment.scooterId, miles)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
