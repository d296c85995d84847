package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentRemainingRangeBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = R.layout.fragment_remaining_range;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Spinner makeSpinner;
    public final Spinner modelSpinner;
    public final Spinner yearSpinner;
    public final Spinner spnRiderWeightInternational;
    public final Button confirmButton;
    /**
     * Variables: confirmButton is enabled while hasSelection is true; rangeValue is the rider
     * weight selected; selectedRange is only kept.
     */
    public Boolean hasSelection;
    public int rangeValue;
    public int selectedRange;

    static {
        sViewsWithIds.put(R.id.make_spinner, 1);
        sViewsWithIds.put(R.id.model_spinner, 2);
        sViewsWithIds.put(R.id.year_spinner, 3);
        sViewsWithIds.put(R.id.spn_rider_weight_international, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public FragmentRemainingRangeBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentRemainingRangeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.makeSpinner = (Spinner) bindings[1];
        this.modelSpinner = (Spinner) bindings[2];
        this.yearSpinner = (Spinner) bindings[3];
        this.spnRiderWeightInternational = (Spinner) bindings[4];
        this.confirmButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHasSelection(Boolean hasSelection) {
        this.hasSelection = hasSelection;
        synchronized (this) {
            // Bit 1 marks hasSelection dirty and bit 2 marks rangeValue. requestRebind schedules
            // executeBindings to apply them.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setRangeValue(int rangeValue) {
        this.rangeValue = rangeValue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    /**
     * There is no dirty bit and no rebind here, so selectedRange never reaches a view.
     */
    public void setSelectedRange(int selectedRange) {
        this.selectedRange = selectedRange;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running meanwhile marks
            // them again for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // This runs on every pass regardless of the bits. A null hasSelection leaves the button
        // disabled.
        confirmButton.setEnabled(Boolean.TRUE.equals(hasSelection));
        // The spinner moves only when rangeValue changed and is below its item count. For example,
        // with 5 items a value of 5 or more is ignored.
        if ((dirty & 2L) != 0 && rangeValue < spnRiderWeightInternational.getCount()) {
            spnRiderWeightInternational.setSelection(rangeValue);
        }
    }
}
