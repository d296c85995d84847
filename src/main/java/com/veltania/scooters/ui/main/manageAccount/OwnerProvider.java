/*
 * Returns the wrapped provider's result as a view model store owner; with a FragmentProvider, that
 * owner is the fragment itself.
 */
package com.veltania.scooters.ui.main.manageAccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast throws a ClassCastException if the provider returns something that is not an
        // owner.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
