package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.veltania.scooters.R;

public final class FragmentRideRecordingBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MapView mapView;
    public final TextView lytNoLocationService;
    public final LinearLayout lytRideStats;
    public final ImageView connectionIcon;
    public final Chronometer timer;
    public final TextView distance;
    public final Button btnPause;
    public final Button btnResume;
    /** Variable usesMiles: whether the ride is shown in miles. */
    public Boolean usesMiles;

    static {
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.lyt_no_location_service, 2);
        sViewsWithIds.put(R.id.lyt_ride_stats, 3);
        sViewsWithIds.put(R.id.connection_icon, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.btn_pause, 7);
        sViewsWithIds.put(R.id.btn_resume, 8);
    }

    public FragmentRideRecordingBinding(DataBindingComponent component, View root) {
        // A size of 9 covers the root at slot 0 and the eight ids above, in the order the private
        // constructor casts them.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragmentRideRecordingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // No view in this class reads usesMiles, and none is observed.
        super(component, root, 0);
        this.mapView = (MapView) bindings[1];
        this.lytNoLocationService = (TextView) bindings[2];
        this.lytRideStats = (LinearLayout) bindings[3];
        this.connectionIcon = (ImageView) bindings[4];
        this.timer = (Chronometer) bindings[5];
        this.distance = (TextView) bindings[6];
        this.btnPause = (Button) bindings[7];
        this.btnResume = (Button) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRideRecordingBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is attached to no container.
        return (FragmentRideRecordingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ride_recording, null, null);
    }
}
