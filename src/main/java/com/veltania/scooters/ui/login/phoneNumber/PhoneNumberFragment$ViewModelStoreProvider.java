package com.veltania.scooters.ui.login.phoneNumber;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the view model store of the owner resolved by the shared lazy lookup.
 */
public final class PhoneNumberFragment$ViewModelStoreProvider extends Lambda implements Function0 {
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
