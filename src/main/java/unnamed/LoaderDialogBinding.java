package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltania.scooters.R;

/**
 * Binding of layout/dialog_loader: DialogLoaderBinding, or DialogLoaderSw600dpBinding on sw600dp
 * screens.
 */
public abstract class LoaderDialogBinding extends ViewDataBinding {
    public final TextView messageText;

    protected LoaderDialogBinding(Object component, View root, TextView messageText) {
        super(component, root, 0);
        this.messageText = messageText;
    }

    public static LoaderDialogBinding inflate(LayoutInflater inflater) {
        return (LoaderDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loader, null, null);
    }
}
