/*
 * Spinner callback for the remaining-range screen that stores the chosen weight index in the
 * fragment. When the query argument is non-empty, it also saves that index through the repository
 * and updates the binding.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltania.scooters.ui.main.remainingRange.RemainingRangeFragment;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RemainingRangeFragment fragment;
    public SpinnerListener(RemainingRangeFragment remainingRangeFragment) {
        this.fragment = remainingRangeFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = RemainingRangeFragment.ZERO_STATE;
        // The selection is read only while the international weight spinner is visible; otherwise
        // the previous rangeValue is kept and saved again.
        if (fragment.getBinding().spnRiderWeightInternational.getVisibility() == View.VISIBLE) {
            fragment.rangeValue = fragment.getBinding().spnRiderWeightInternational.getSelectedItemPosition();
        }
        if (fragment.getArgs().query.length() > 0) {
            fragment.rangeRepository.saveRange(fragment.rangeValue, fragment.getArgs().query);
            fragment.getBinding().setSelectedRange(fragment.rangeValue);
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
