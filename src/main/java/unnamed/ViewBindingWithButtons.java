/*
 * Base data binding class that exposes two text views, two buttons, an image and a divider from
 * one layout. The constructor stores each view and passes zero as the local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingWithButtons extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView firstText;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView image;
    /**
     * Typed as a plain View, so any view type can serve as the divider.
     */
    public final View divider;
    public final TextView secondText;

    public ViewBindingWithButtons(Object obj, View view, TextView textView, Button button, Button button2, ImageView imageView, View view2, TextView textView22) {
        super(obj, view, 0);
        this.firstText = textView;
        this.firstButton = button;
        this.secondButton = button2;
        this.image = imageView;
        this.divider = view2;
        this.secondText = textView22;
    }
}
