package com.veltania.scooters.ui.main.settings;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.ViewModelStoreOwner;

/**
 * Narrows the provided object to ViewModelStoreOwner. Whatever the provider returns must implement
 * it, or the cast fails.
 */
public final class OwnerProvider extends LambdaBase implements Function0<ViewModelStoreOwner> {
    public final Function0 provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
