package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_splash: ActivitySplashBinding for phones, SplashScreenBinding for
 * sw600dp screens.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final Button btnSignIn;

    protected BindingBase(Object component, View root, Button btnSignIn) {
        // No observed fields; btnSignIn is the one view both variants expose.
        super(component, root, 0);
        this.btnSignIn = btnSignIn;
    }
}
