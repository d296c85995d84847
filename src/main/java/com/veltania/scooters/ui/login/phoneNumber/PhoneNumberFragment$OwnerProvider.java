package com.veltania.scooters.ui.login.phoneNumber;

import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.ViewModelStoreOwner;

/**
 * Passes on the fragment from the producer, cast to a view model store owner.
 */
public final class PhoneNumberFragment$OwnerProvider extends FunctionBase implements Function0 {
    public final Function0 $ownerProducer;

    public PhoneNumberFragment$OwnerProvider(PhoneNumberFragment$FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast fails if the producer returns anything that is not a store owner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
