/*
 * Data binding for the dialog layout with an icon, title, body, two dividers and OK and secondary
 * buttons. The constructor maps the view tree into an array of slots, passes the typed views to
 * the base class and marks the binding dirty. The binding holds no expressions, so executeBindings
 * only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class DialogBinding extends DialogOkBindingBase {
    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogIcon, 1);
        sparseIntArray.put(R.id.title_text_dialog, 2);
        sparseIntArray.put(R.id.body_text_dialog, 3);
        sparseIntArray.put(R.id.divider, 4);
        sparseIntArray.put(R.id.dialog_button_ok, 5);
        sparseIntArray.put(R.id.divider2, 6);
        sparseIntArray.put(R.id.dialog_button_secondary, 7);
    }

    public DialogBinding(BindingComponent bindingComponent, View view) {
        // Eight slots: the root at index 0 plus the seven IDs registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private DialogBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast uses the slot number from sViewsWithIds; for example, slot 3 is
        // body_text_dialog and slot 5 is the OK button.
        super(bindingComponent, view, (TextView) objArr[3], 
              (Button) objArr[5], (Button) objArr[7], (ImageView) objArr[1], 
              (View) objArr[6], (TextView) objArr[2]);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the dirty flag so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the zero state means clean; both the initial -1 and the 1 set by invalidateAll
            // count as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock before requestRebind, so the scheduled pass sees the
            // binding as dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
