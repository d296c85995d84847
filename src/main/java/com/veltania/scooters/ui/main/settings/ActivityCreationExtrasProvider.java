package com.veltania.scooters.ui.main.settings;

import androidx.fragment.app.Fragment;

import unnamed.CreationExtras;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.LambdaBase;

/**
 * Supplies the activity's default creation extras, to match the activity-scoped store. Calling it
 * while detached throws through requireActivity.
 */
public final class ActivityCreationExtrasProvider extends LambdaBase implements Function0<CreationExtras> {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
