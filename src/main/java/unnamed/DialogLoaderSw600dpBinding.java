package unnamed;

import android.view.View;

/**
 * Binding of layout-sw600dp/dialog_loader, which holds the same views as the phone layout.
 */
public final class DialogLoaderSw600dpBinding extends DialogLoaderBinding {
    public DialogLoaderSw600dpBinding(DataBindingComponent component, View root) {
        // Same views, so the phone binding's mapping serves.
        super(component, root);
    }
}
