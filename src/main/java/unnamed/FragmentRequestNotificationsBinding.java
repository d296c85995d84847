package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

public final class FragmentRequestNotificationsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView closeButton;
    public final Button enableButton;
    public final Button openSettingsButton;
    public final Button skipButton;

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.enable_button, 2);
        sViewsWithIds.put(R.id.open_settings_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
    }

    public FragmentRequestNotificationsBinding(DataBindingComponent component, View root) {
        // A size of 5 covers the root at slot 0 and the four ids above.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentRequestNotificationsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.closeButton = (TextView) bindings[1];
        this.enableButton = (Button) bindings[2];
        this.openSettingsButton = (Button) bindings[3];
        this.skipButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentRequestNotificationsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned root is attached to no container.
        return (FragmentRequestNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_notifications, null, null);
    }
}
