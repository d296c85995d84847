package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltania.scooters.ui.main.remainingRange.RemainingRangeFragment;

/**
 * A chosen model completes the selection, which enables the confirm button.
 */
public final class ModelSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RemainingRangeFragment fragment;

    public ModelSpinnerListener(RemainingRangeFragment remainingRangeFragment) {
        this.fragment = remainingRangeFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.hasSelection = true;
        fragment.getBinding().setHasSelection(Boolean.TRUE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
