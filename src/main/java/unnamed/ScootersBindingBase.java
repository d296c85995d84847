package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltania.scooters.R;

/**
 * Binding of layout/fragment_dashboard: ScootersBinding, or ScootersFragmentBinding on sw600dp
 * screens.
 */
public abstract class ScootersBindingBase extends ViewDataBinding {
    public final DashboardCardsBinding dashboardCards;
    public final TabLayout tabLayout;
    public final ViewPager2 scootersPager;
    /** The stats panel below the pager. */
    public final StatsView scooterControls;

    protected ScootersBindingBase(Object component, View root, DashboardCardsBinding dashboardCards, TabLayout tabLayout, ViewPager2 scootersPager) {
        // 1 is the number of observable fields this binding tracks.
        super(component, root, 1);
        this.dashboardCards = dashboardCards;
        this.tabLayout = tabLayout;
        this.scootersPager = scootersPager;
        // Found by id rather than passed in, so it is null in a layout variant without that id.
        this.scooterControls = root.findViewById(R.id.scooter_controls);
    }
}
