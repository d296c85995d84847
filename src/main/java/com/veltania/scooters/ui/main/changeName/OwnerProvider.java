package com.veltania.scooters.ui.main.changeName;

import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.ViewModelStoreOwner;

/**
 * Casts the provided fragment to a view model store owner; the cast fails if the object is not
 * one.
 */
public final class OwnerProvider extends FunctionBase implements Function0 {
    public final Function0 fragmentProvider;

    public OwnerProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
