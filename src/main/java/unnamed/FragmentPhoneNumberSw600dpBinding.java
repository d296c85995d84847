package unnamed;

import android.view.View;

/**
 * Binding of layout-sw600dp/fragment_phone_number, which holds the same views as the phone layout.
 */
public final class FragmentPhoneNumberSw600dpBinding extends FragmentPhoneNumberBinding {
    /**
     * This maps the sw600dp root with the parent's sViewsWithIds and casts.
     */
    public FragmentPhoneNumberSw600dpBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
