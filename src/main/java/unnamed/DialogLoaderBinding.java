package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.veltania.scooters.R;

public class DialogLoaderBinding extends LoaderDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // message_text goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.message_text, 1);
    }

    public DialogLoaderBinding(DataBindingComponent component, View root) {
        // Two slots: the root and message_text.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private DialogLoaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from its view.
        setRootTag(root);
        // All bindings marked dirty, so the first pass binds everything.
        invalidateAll();
    }
}
