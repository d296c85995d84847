package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of layout/activity_login, whose root is the container of the login screens. The mapper
 * maps its views and sets its tags.
 */
public final class ActivityLoginBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public ActivityLoginBinding(Object component, View root, FragmentContainerView fragmentContainer) {
        // The 0 is the count of observed local fields; this binding watches none.
        super(component, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
