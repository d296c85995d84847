/*
 * Data-binding base for the OK dialog layout. It holds the layout's title, description, icon,
 * divider and two buttons, which callers fill in and show or hide.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOkBindingBase extends ViewDataBinding {

    public final TextView description;

    public final Button buttonOk;

    public final Button buttonSecondary;

    public final ImageView icon;

    public final View divider;

    public final TextView title;
    public static final int DEFAULT_VALUE = 0;

    public DialogOkBindingBase(
        Object data,
        View view,
        TextView description,
        Button buttonOk,
        Button buttonSecondary,
        ImageView icon,
        View divider,
        TextView title
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(data, view, 0);

        this.description = description;
        this.buttonOk = buttonOk;
        this.buttonSecondary = buttonSecondary;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }
}
