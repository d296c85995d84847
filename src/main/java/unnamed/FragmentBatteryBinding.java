package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentBatteryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button buttonAction;
    public final TextView batteryLevel;

    static {
        // Slots 1 and 2 feed the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.button_action, 1);
        sViewsWithIds.put(R.id.battery_level, 2);
    }

    public FragmentBatteryBinding(DataBindingComponent component, View root) {
        // Three slots: the root and two views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentBatteryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.buttonAction = (Button) bindings[1];
        this.batteryLevel = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // All bindings marked dirty, so the first pass binds everything.
        invalidateAll();
    }
}
