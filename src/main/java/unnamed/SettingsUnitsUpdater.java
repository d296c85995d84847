/*
 * Kotlin callback, run with a BleDevice, that refreshes the settings fragment's unit display. It
 * reloads the stored scooter and the pairing state for the fragment's current address. When
 * paired, it writes a changed unit choice back to the repository, then sets the binding's imperial
 * flag. Only when the resulting unit string differs from the last one applied does it reselect the
 * hill climb option and rebuild the weight spinner for the new unit system.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.veltania.scooters.ui.main.settings.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsUnitsUpdater extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsUnitsUpdater(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        BleDevice bleDevice = (BleDevice)object;
        SettingsFragment settingsFragment = this.fragment;
        settingsFragment.scooter = settingsFragment.scooterRepository.findByAddress(settingsFragment.getActivityViewModel().address);
        settingsFragment.isPaired = settingsFragment.getScooterViewModel().findDevice(settingsFragment.getActivityViewModel().address).isPaired();
        // areEqual accepts a null binding flag and treats it as different, so a paired device's
        // setting is persisted on first use.
        if (!Intrinsics.areEqual(bleDevice.imperial, settingsFragment.getBinding().imperial) && settingsFragment.isPaired) {
            String address = settingsFragment.getActivityViewModel().address;
            boolean imperial = bleDevice.imperial;
            settingsFragment.scooterRepository.setImperialUnits(address, imperial);
        }
        if (settingsFragment.isPaired) {
            bl = bleDevice.imperial;
        } else {
            // When unpaired, the stored scooter decides; checkNotNull throws if there is no stored
            // scooter or it has no imperial value.
            Scooter scooter = settingsFragment.scooter;
            Boolean imperial = scooter != null ? scooter.imperial : null;
            Intrinsics.checkNotNull(imperial);
            bl = imperial;
        }
        settingsFragment.getBinding().setImperial(Boolean.valueOf(bl));
        String unit = Intrinsics.areEqual(settingsFragment.getBinding().imperial, Boolean.TRUE) ? "mi" : "km";
        // selectedAddress holds the last unit string applied, so repeated calls with the same unit
        // stop here and leave both spinners untouched.
        if (Intrinsics.areEqual(settingsFragment.selectedAddress, unit)) return Unit.INSTANCE;
        settingsFragment.selectedAddress = unit;
        Scooter scooter = settingsFragment.scooter;
        String hillClimbMode;
        if (scooter == null || (hillClimbMode = scooter.hillClimbMode) == null) {
            hillClimbMode = "Nominal";
        }
        String[] options = settingsFragment.getResources()
                .getStringArray(com.veltania.scooters.R.array.remaining_range_hill_climb_options);
        Intrinsics.checkNotNullExpressionValue(options, "getStringArray(...)");
        int n = 0;
        int n2 = 0;
        // Keeps the index of the last option equal to the mode, or 0 when none matches; with
        // options A, Nominal, B and mode Nominal the selection is 1.
        for (String option : options) {
            int n3 = n2 + 1;
            if (Intrinsics.areEqual(hillClimbMode, option)) {
                n = n2;
            }
            n2 = n3;
        }
        settingsFragment.getBinding().hillClimbSpinner.setSelection(n);
        settingsFragment.getBinding().setUnitIndex(settingsFragment.selectedUnitIndex);
        Boolean imperial = settingsFragment.getBinding().imperial;
        Intrinsics.checkNotNull(imperial);
        int weightOptions = imperial.booleanValue() ? com.veltania.scooters.R.array.remaining_range_riders_weight_imperial
                : com.veltania.scooters.R.array.remaining_range_riders_weight_international;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(settingsFragment.requireContext(), weightOptions,
                android.R.layout.simple_spinner_item);
        Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(...)");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        settingsFragment.getBinding().weightSpinner.setAdapter(adapter);
        return Unit.INSTANCE;
    }
}
