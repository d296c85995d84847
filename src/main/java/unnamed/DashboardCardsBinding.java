package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_dashboard_cards, included in the dashboard: LayoutDashboardCardsBinding,
 * or LayoutDashboardCardsSw600dpBinding on sw600dp screens.
 */
public abstract class DashboardCardsBinding extends ViewDataBinding {
    /**
     * The three dashboard cards, set once by the binding for the screen size.
     */
    public final CardView lockedScooterCard;
    public final CardView cdvRecordRide;
    public final CardView cdvRecentTrips;

    protected DashboardCardsBinding(Object component, View root, CardView lockedScooterCard, CardView cdvRecordRide, CardView cdvRecentTrips) {
        // 0: this layout binds no observable fields.
        super(component, root, 0);
        this.lockedScooterCard = lockedScooterCard;
        this.cdvRecordRide = cdvRecordRide;
        this.cdvRecentTrips = cdvRecentTrips;
    }
}
