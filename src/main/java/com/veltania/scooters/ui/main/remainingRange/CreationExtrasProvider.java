package com.veltania.scooters.ui.main.remainingRange;

import androidx.fragment.app.Fragment;

import unnamed.CreationExtras;
import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.Intrinsics;

public final class CreationExtrasProvider extends FunctionBase implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Creation extras come from the activity to match the activity-scoped store; this throws
        // when called while the fragment is detached.
        CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
