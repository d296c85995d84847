package com.veltania.scooters.ui.main.manageAccount;

import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.ViewModelStoreOwner;

/**
 * Casts the supplied fragment to a store owner. This works only because Fragment implements
 * ViewModelStoreOwner.
 */
public final class OwnerProvider extends FunctionBase implements Function0 {
    public final Function0 provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
