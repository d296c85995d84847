package unnamed;

import com.veltania.scooters.ui.main.battery.Battery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the battery level the scooter reports.
 */
public final class BatteryStateHandler extends Lambda implements Function1 {
    public final Battery fragment;

    public BatteryStateHandler(Battery battery) {
        super(1);
        this.fragment = battery;
    }

    @Override
    public final Object invoke(Object object) {
        FragmentBatteryBinding binding = (FragmentBatteryBinding) fragment.binding$delegate.getValue();
        // The level is shown as reported plus a percent sign: 87 reads "87%".
        binding.batteryLevel.setText(object + "%");
        return Unit.INSTANCE;
    }
}
