package unnamed;

import com.veltania.scooters.ui.main.remainingRange.RemainingRangeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the scooter's stored range whenever it changes; nothing while no scooter is stored.
 */
public final class RangeChangeHandler extends Lambda implements Function1 {
    public final RemainingRangeFragment fragment;

    public RangeChangeHandler(RemainingRangeFragment remainingRangeFragment) {
        super(1);
        this.fragment = remainingRangeFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // A null value means no scooter row is stored; the range shown last then stays on screen.
        if (object != null) {
            // Kept on the fragment too, so the fragment holds the value the binding shows.
            fragment.rangeValue = (Integer) object;
            fragment.getBinding().setRangeValue(fragment.rangeValue);
        }
        return Unit.INSTANCE;
    }
}
