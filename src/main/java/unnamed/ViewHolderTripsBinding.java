package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/view_holder_trips, a row of the recent trips; the mapper maps the views and
 * sets the tags.
 */
public final class ViewHolderTripsBinding extends ViewDataBinding {
    /**
     * Ids of this layout's views, each with its number. It is filled once, by the static block
     * below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ImageView tripImage;
    public final LinearLayout rootLayout;
    public final TextView dateText;
    public final TextView distanceText;
    public final TextView durationText;
    public final TextView subtitleText;
    public final TextView timeRangeText;

    static {
        VIEWS_WITH_IDS.put(R.id.card, 1);
        VIEWS_WITH_IDS.put(R.id.trip_image, 2);
        VIEWS_WITH_IDS.put(R.id.date_text, 3);
        // detail_icon is mapped here but has no field in this class.
        VIEWS_WITH_IDS.put(R.id.detail_icon, 4);
        VIEWS_WITH_IDS.put(R.id.time_range_text, 5);
        VIEWS_WITH_IDS.put(R.id.subtitle_text, 6);
        VIEWS_WITH_IDS.put(R.id.distance_text, 7);
        VIEWS_WITH_IDS.put(R.id.duration_text, 8);
    }

    public ViewHolderTripsBinding(DataBindingComponent component, View root, ImageView tripImage, LinearLayout rootLayout, TextView dateText, TextView distanceText, TextView durationText, TextView subtitleText, TextView timeRangeText) {
        // The 0 is the count of observed local fields: this binding watches no observables.
        super(component, root, 0);
        this.tripImage = tripImage;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.timeRangeText = timeRangeText;
    }
}
