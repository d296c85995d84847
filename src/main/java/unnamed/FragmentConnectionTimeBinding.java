package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_connection_time, which binds no views but its root.
 */
public final class FragmentConnectionTimeBinding extends ViewDataBinding {
    /**
     * The bindings array has a single slot, so index 0 is the root and no other view is mapped.
     */
    public FragmentConnectionTimeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ((View) mapBindings(component, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
