package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.veltania.scooters.R;

/**
 * The dashboard's stats panel for the selected scooter: odometer, ride mode, battery, range
 * estimate, lights and lock. Its container stays hidden until the user has a scooter.
 */
public final class StatsView extends FrameLayout {
    public final StatsBinding statsViewBinding;
    public final View container;

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's root under this FrameLayout, so the views exist
        // before the binding reads them.
        LayoutInflater.from(context).inflate(R.layout.view_stats, this, true);
        // The binding has to come after inflation, because it looks up views that the inflate call
        // just added.
        this.statsViewBinding = new StatsBinding(this);
        this.container = statsViewBinding.container;
    }
}
