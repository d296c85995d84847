package com.veltania.scooters.ui.main.settings;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Supplies the host activity's ViewModelStore, so view models built from it are shared across
 * fragments of that activity. Throws if the fragment is not attached.
 */
public final class ActivityStoreProvider extends LambdaBase implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
