package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentBatteryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button buttonAction;

    static {
        sViewsWithIds.put(R.id.button_action, 1);
    }

    public FragmentBatteryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentBatteryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.buttonAction = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
