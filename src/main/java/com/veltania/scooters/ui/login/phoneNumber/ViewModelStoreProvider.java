/*
 * Returns the view-model store of the owner held by the shared lazy value, so the view model lives
 * and is cleared with that owner. For PhoneNumberFragment, that owner is the fragment itself.
 */
package com.veltania.scooters.ui.login.phoneNumber;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final DialogKey owner;

    public ViewModelStoreProvider(DialogKey dialogKey) {
        super(0);
        this.owner = dialogKey;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
