package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout/activity_splash; its views sit in the same slots as in the sw600dp variant.
 */
public final class ActivitySplashBinding extends BindingBase {
    public ActivitySplashBinding(DataBindingComponent component, View root) {
        // Six slots are mapped: the root layout at 0, the sign-in button at 2.
        this(component, root, mapBindings(component, root, 6, null, SplashScreenBinding.sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
    }
}
