/*
 * Returns the hosting activity's default ViewModelProvider factory when invoked, giving the
 * factory used to build a fragment's view model. It resolves the activity at each call;
 * requireActivity throws IllegalStateException if the fragment is detached at that moment.
 */
package com.veltania.scooters.ui.main.remainingRange;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factoryProducer = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factoryProducer, "requireActivity().defaultViewModelProviderFactory");
        return factoryProducer;
    }
}
