package unnamed;

import android.view.View;

import com.veltania.scooters.ui.main.remainingRange.RemainingRangeFragment;

/**
 * Clicks of the remaining range screen; kind 2 is the confirm button, which stores the rider
 * weight shown (while the international list is shown) as the range and closes the screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final RemainingRangeFragment fragment;
    public final int kind;

    public ClickListener(RemainingRangeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only the confirm button (kind 2) acts; other kinds do nothing here.
        if (kind != 2) {
            return;
        }
        FragmentRemainingRangeBinding binding = fragment.getBinding();
        // When this list is hidden, the rangeValue set earlier is stored unchanged.
        if (binding.spnRiderWeightInternational.getVisibility() == View.VISIBLE) {
            fragment.rangeValue = binding.spnRiderWeightInternational.getSelectedItemPosition();
        }
        // Nothing is saved without a query, but the screen still closes.
        if (fragment.getArgs().query.length() > 0) {
            fragment.rangeRepository.saveRange(fragment.rangeValue, fragment.getArgs().query);
        }
        FragmentUtils.findNavController(fragment).popBackStack();
    }
}
