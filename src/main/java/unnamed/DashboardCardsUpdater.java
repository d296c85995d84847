/*
 * Kotlin function object that takes a scooter id and sets the visibility of three dashboard cards
 * on the fragment's binding, then returns Unit. The locked-scooter card is VISIBLE only when the
 * id is non-empty, the scooter's subscription is not exactly "UNLIMITED" (case-sensitive), and the
 * view model's lock status equals "FAIL". In every other case it is GONE.
 */
package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.dashboard.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Find the selected scooter and conditionally display the locked scooter card, recording controls,
 * and recent trips card
 *
 * @property fragment the dashboard fragment
 */
public final class DashboardCardsUpdater extends Lambda implements Function1 {

    public final DashboardFragment fragment;

    public DashboardCardsUpdater(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object value) {
        String sid = (String)value;
        boolean lockedScooterStatus = false;
        // A null argument throws here. An empty id skips the lookup, so the locked card stays
        // hidden.
        Intrinsics.checkNotNull(sid);
        if (sid.length() > 0) {
            int flags = DashboardFragment.stableFlags;
            ScooterRecord scooter = this.fragment.getScooterViewModel().findScooter(sid);
            // sid is reused for the subscription. If no scooter matches, it becomes null. Null
            // never equals "UNLIMITED", so an unknown scooter with lock status "FAIL" still shows
            // the card.
            sid = scooter != null ? scooter.subscription : null;
            if (StringsKt.equals(sid, "UNLIMITED", false) ^ true && Intrinsics.areEqual(this.fragment.getScooterViewModel().lockStatus.getValue(), "FAIL")) {
                lockedScooterStatus = true;
            }
        }

        int visibility = DashboardFragment.stableFlags;
        this.fragment.getBinding().dashboardCards.lockedScooterCard.setVisibility(lockedScooterStatus ? View.VISIBLE : View.GONE);
        // The ride-recording and recent-trips cards depend only on selectedBleId, not on the id
        // passed in.
        visibility = this.fragment.selectedBleId.length() > 0 ? View.VISIBLE : View.GONE;
        View card = this.fragment.getBinding().dashboardCards.cdvRecordRide;
        Intrinsics.checkNotNullExpressionValue(card, "cdvRecordRide");
        card.setVisibility(visibility);
        card = this.fragment.getBinding().dashboardCards.cdvRecentTrips;
        Intrinsics.checkNotNullExpressionValue(card, "cdvRecentTrips");
        card.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
