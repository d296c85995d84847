package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltania.scooters.R;

/**
 * This class only maps views; the fields live in FirmwareUpdateBinding, which takes them in
 * constructor order.
 */
public final class FragmentFirmwareUpdateBinding extends FirmwareUpdateBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.progress_circle, 2);
        sViewsWithIds.put(R.id.txt_progress, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
        sViewsWithIds.put(R.id.txt_close, 7);
    }

    public FragmentFirmwareUpdateBinding(DataBindingComponent component, View root) {
        // A size of 8 covers the root at slot 0 plus the seven ids above. Each index must match
        // the cast at that slot in the private constructor.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentFirmwareUpdateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
