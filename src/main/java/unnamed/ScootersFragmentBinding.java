/*
 * Binds a scooter screen whose layout includes a dashboard cards layout as a nested binding. The
 * constructor maps five view slots using INCLUDES and VIEWS_WITH_IDS. It passes the nested
 * binding, tab layout and pager to the base class and stores itself in the nested binding's z
 * field. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the nested binding.
 * executeBindings clears its own flags and calls S() on that binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltania.scooters.R;

public final class ScootersFragmentBinding extends ScootersBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        // Five slots in total: the ConstraintLayout in slot 1 contains the include of
        // layout_dashboard_cards, whose binding goes to slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_dashboard_cards"}, new int[]{2}, new int[]{R.layout.layout_dashboard_cards});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The pager and tabs are found by id into slots 3 and 4; slot 0 is the root
        // NestedScrollView.
        sparseIntArray.put(R.id.vp_scooters, 3);
        sparseIntArray.put(R.id.tabs_scooters, 4);
    }

    public ScootersFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScootersFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (DashboardCardsBinding) mapBindings[2], (TabLayout) mapBindings[4], (ViewPager2) mapBindings[3]);
        DashboardCardsBinding dashboardCardsBinding = this.dashboardCards;
        // Links back only when the include was mapped.
        if (dashboardCardsBinding != null) {
            dashboardCardsBinding.z = this;
        }
        ((NestedScrollView) mapBindings[0]).setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This binding reads no values of its own, so it only clears its flags before running the
        // nested pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.dashboardCards.S();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the nested dashboard binding is
            // dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.dashboardCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the nested binding too, so both are rebuilt on the next pass.
        this.dashboardCards.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding uses the same lifecycle.
        this.dashboardCards.setLifecycleOwner(lifecycleOwner);
    }
}
