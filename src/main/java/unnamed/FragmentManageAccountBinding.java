package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentManageAccountBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView description;
    public final View divider;
    public final Button buttonOk;
    public final Button buttonSecondary;

    static {
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.button_ok, 3);
        sViewsWithIds.put(R.id.button_secondary, 4);
    }

    public FragmentManageAccountBinding(DataBindingComponent component, View root) {
        // A size of 5 covers the root at slot 0 and the four ids mapped above. A new id needs both
        // a new index and a larger count.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentManageAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; it watches none.
        super(component, root, 0);
        this.description = (TextView) bindings[1];
        this.divider = (View) bindings[2];
        this.buttonOk = (Button) bindings[3];
        this.buttonSecondary = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
