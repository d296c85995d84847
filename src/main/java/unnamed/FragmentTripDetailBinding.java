package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.veltania.scooters.R;

public final class FragmentTripDetailBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView backButton;
    public final TextView optionsButton;
    public final MapView mapView;
    public final TextView dateText;
    public final TextView timeRangeText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView batteryText;
    public final TextView movingTimeText;
    public final TextView distanceText;
    public final TextView speedText;
    public final TextView co2Text;

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.options_button, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.time_range_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.duration_text, 7);
        sViewsWithIds.put(R.id.battery_text, 8);
        sViewsWithIds.put(R.id.moving_time_text, 9);
        sViewsWithIds.put(R.id.distance_text, 10);
        sViewsWithIds.put(R.id.speed_text, 11);
        sViewsWithIds.put(R.id.co2_text, 12);
    }

    public FragmentTripDetailBinding(DataBindingComponent component, View root) {
        // A size of 13 covers the root at slot 0 and the twelve ids above.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    /**
     * If a view in the layout has a different type than its cast here, inflation fails with
     * ClassCastException.
     */
    private FragmentTripDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.backButton = (TextView) bindings[1];
        this.optionsButton = (TextView) bindings[2];
        this.mapView = (MapView) bindings[3];
        this.dateText = (TextView) bindings[4];
        this.timeRangeText = (TextView) bindings[5];
        this.subtitleText = (TextView) bindings[6];
        this.durationText = (TextView) bindings[7];
        this.batteryText = (TextView) bindings[8];
        this.movingTimeText = (TextView) bindings[9];
        this.distanceText = (TextView) bindings[10];
        this.speedText = (TextView) bindings[11];
        this.co2Text = (TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTripDetailBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is attached to no container.
        return (FragmentTripDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trip_detail, null, null);
    }
}
