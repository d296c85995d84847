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

public final class ScootersBinding extends ScootersBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks every flag dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots. Slot 1 includes layout_dashboard_cards, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.layouts[1] = new String[]{"layout_dashboard_cards"};
        sIncludes.indexes[1] = new int[]{2};
        sIncludes.layoutIds[1] = new int[]{R.layout.layout_dashboard_cards};

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slots 3 and 4 are found by id. Slots 0 and 1 are tagged views.
        sparseIntArray.put(R.id.vp_scooters, 3);
        sparseIntArray.put(R.id.tabs_scooters, 4);
    }

    public ScootersBinding(BindingComponent bindingComponent, View view) {
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        super(bindingComponent, view, (DashboardCardsBinding) objArr[2], (TabLayout) objArr[4], 
              (ViewPager2) objArr[3]);
        ViewDataBinding viewDataBinding = dashboardCards;
        // Links the included binding back to this one, so its rebind requests go through this
        // binding.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }

        ((NestedScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        dashboardCards.S();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work.
        return dashboardCards.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this layout's own flag. The included binding is invalidated separately on
            // the next line.
            mDirtyFlags = 2L;
        }
        dashboardCards.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        dashboardCards.setLifecycleOwner(lifecycleOwner);
    }
}
