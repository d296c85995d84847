/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to the lazily held owner. It uses
 * the owner's own default factory when the owner implements HasDefaultViewModelProviderFactory,
 * and the fragment's default factory otherwise. The owner is read only when the factory is needed,
 * so building this provider does not resolve it.
 */
package com.veltania.scooters.ui.main.changeName;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final DialogKey owner;

    public OwnerViewModelFactoryProvider(final Fragment fragment, final DialogKey owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }
        else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2;
        // A null factory from the owner is treated the same as an owner without the interface.
        if (hasDefaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory2 = null;
        }
        else {
            defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's own factory
        ViewModelProvider.Factory factory;
        if ((factory = defaultViewModelProviderFactory2) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // In ChangeNameFragment the owner is the fragment itself, so both branches give the
        // fragment's factory. A null from both ends in a NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
