package com.veltania.scooters.ui.main.settings;

import unnamed.DialogKey;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Resolves the lazy owner and returns its store, which scopes the view model to that owner, here
 * the fragment itself.
 */
public final class OwnerStoreProvider extends LambdaBase implements Function0<ViewModelStore> {
    public final DialogKey owner;

    public OwnerStoreProvider(DialogKey dialogKey) {
        super(0);
        this.owner = dialogKey;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
