/*
 * Returns the ViewModelStore of the owner in the lazy holder, so view models kept there live and
 * are cleared with that owner. In ChangeNameFragment that owner is the fragment. A null store
 * fails the non-null check with an exception.
 */
package com.veltania.scooters.ui.main.changeName;

import unnamed.DialogKey;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final DialogKey owner;

    public OwnerViewModelStoreProvider(final DialogKey owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
