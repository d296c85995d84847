/*
 * Data binding for the bottom navigation layout. The constructor maps the root and the navigation
 * view into slots and hands the view to the base class. It then marks itself dirty. With no bound
 * expressions, executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltania.scooters.R;

public final class NavigationBinding extends BottomNavBinding {
    /**
     * Maps the navigation view's ID to slot 1; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navigation, 1);
    }

    public NavigationBinding(BindingComponent bindingComponent, View view) {
        // Two slots: the root plus the one registered view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private NavigationBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (BottomNavigationView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so the scheduled pass sees the
            // binding as dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
