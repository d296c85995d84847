package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.veltania.scooters.R;

public final class FragmentWebViewBinding extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public FragmentWebViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentWebViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the back button and slot 2 the web view, passed to the superclass in that
        // order.
        super(component, root, (TextView) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
