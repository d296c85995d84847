package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.veltania.scooters.R;

public class LayoutDashboardCardsBinding extends DashboardCardsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.locked_scooter_card, 1);
        sViewsWithIds.put(R.id.cdv_record_ride, 2);
        sViewsWithIds.put(R.id.cdv_recent_trips, 3);
    }

    public LayoutDashboardCardsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LayoutDashboardCardsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CardView) bindings[1], (CardView) bindings[2], (CardView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
