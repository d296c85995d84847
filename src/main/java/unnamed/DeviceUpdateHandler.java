package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;
import com.veltania.scooters.ui.main.recentTrips.TripsAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the recent trips in the units the connected scooter reports, as its state changes.
 */
public final class DeviceUpdateHandler extends Lambda implements Function1 {
    public final Fragment fragment;

    public DeviceUpdateHandler(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // With no view or no trips list there is nothing to update.
        RecyclerView trips = this.fragment.getView() == null ? null : this.fragment.getView().findViewById(R.id.trips_recycler);
        TripsAdapter adapter = trips == null ? null : (TripsAdapter) trips.getAdapter();
        // Only a change of units rebinds the whole list; a null state keeps the current units.
        if (value != null && adapter != null && adapter.imperialUnits != ((BleDevice) value).imperialUnits) {
            adapter.imperialUnits = ((BleDevice) value).imperialUnits;
            adapter.notifyDataSetChanged();
        }
        // As a Function1 it must return Unit.
        return Unit.INSTANCE;
    }
}
