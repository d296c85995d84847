package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.recentTrips.TripsAdapter;

/**
 * A tap on a trip row opens that trip.
 */
public final class TripItemClickListener implements View.OnClickListener {
    public final TripsAdapter.TripClickListener listener;
    public final int position;
    public final int kind;
    public final Ride trip;

    public TripItemClickListener(TripsAdapter.TripClickListener listener, int position, int kind, Ride trip) {
        this.listener = listener;
        this.position = position;
        this.kind = kind;
        this.trip = trip;
    }

    @Override
    public final void onClick(View view) {
        // The listener gets the trip object itself, so a row that has moved since binding still
        // opens the trip it showed.
        this.listener.onTripClick(this.trip);
    }
}
