package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogOkBindingBase extends ViewDataBinding {

    public final Button description;

    public final Button buttonOk;

    public final TextView buttonSecondary;

    public final TextView icon;

    public final TextView divider;

    public final TextView title;
    public static final int DEFAULT_VALUE = 0;

    public DialogOkBindingBase(
        Object data,
        View view,
        Button description,
        Button buttonOk,
        TextView buttonSecondary,
        TextView icon,
        TextView divider,
        TextView title
    ) {
        // Zero is passed as the binding's count of observed fields, since this layout observes
        // none.
        super(data, view, 0);

        this.description = description;
        this.buttonOk = buttonOk;
        this.buttonSecondary = buttonSecondary;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }
}
