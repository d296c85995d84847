package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltania.scooters.R;

public final class FragmentRecentTripsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView backButton;
    public final NestedScrollView scrollView;
    public final RecyclerView tripsRecycler;
    public final TextView emptyStateView;
    public final Button emptyActionView;

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.trips_recycler, 3);
        sViewsWithIds.put(R.id.empty_state_view, 4);
        sViewsWithIds.put(R.id.empty_action_view, 5);
    }

    public FragmentRecentTripsBinding(DataBindingComponent component, View root) {
        // A size of 6 covers the root at slot 0 and slots 1 to 5 for the ids above. Adding a view
        // means raising this count.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    /**
     * If a view in the layout has a different type than its cast here, inflation fails with
     * ClassCastException.
     */
    private FragmentRecentTripsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.backButton = (TextView) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.tripsRecycler = (RecyclerView) bindings[3];
        this.emptyStateView = (TextView) bindings[4];
        this.emptyActionView = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
