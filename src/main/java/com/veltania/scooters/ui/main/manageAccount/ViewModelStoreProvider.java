package com.veltania.scooters.ui.main.manageAccount;

import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends FunctionBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy token) {
        super(0);
        this.owner = token;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolving the lazy owner here is the point where the fragment's store is first fetched.
        // A null store fails the check below.
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
