package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.veltania.scooters.ui.main.remainingRange.RemainingRangeFragment;

/**
 * A new make leaves the screen without a selection until a model is chosen.
 */
public final class MakeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RemainingRangeFragment fragment;

    public MakeSpinnerListener(RemainingRangeFragment remainingRangeFragment) {
        this.fragment = remainingRangeFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.hasSelection = false;
        fragment.getBinding().setHasSelection(Boolean.FALSE);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
