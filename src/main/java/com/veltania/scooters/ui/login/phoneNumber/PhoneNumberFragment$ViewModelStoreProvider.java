package com.veltania.scooters.ui.login.phoneNumber;

import unnamed.DialogKey;
import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Supplies the view model store of the owner resolved by the shared lazy lookup.
 */
public final class PhoneNumberFragment$ViewModelStoreProvider extends FunctionBase implements Function0 {
    public final DialogKey $ownerProducer$delegate;

    public PhoneNumberFragment$ViewModelStoreProvider(DialogKey dialogKey) {
        super(0);
        this.$ownerProducer$delegate = dialogKey;
    }

    @Override
    public final Object invoke() {
        // Reading the delegate resolves the owner on the first call; later calls reuse it.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
