package unnamed;

import android.view.View;

/**
 * Binding of layout-sw600dp/layout_dashboard_cards, which holds the same views as the phone layout.
 */
public final class LayoutDashboardCardsSw600dpBinding extends LayoutDashboardCardsBinding {
    public LayoutDashboardCardsSw600dpBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
