package com.veltania.scooters.ui.login.phoneNumber;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the owner's default factory, falling back to the fragment's own default factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final DialogKey owner;

    /**
     * The owner is read on every invoke, while the fragment serves only as the fallback factory
     * source.
     */
    public ViewModelFactoryProvider(Fragment fragment, DialogKey dialogKey) {
        super(0);
        this.fragment = fragment;
        this.owner = dialogKey;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // The cast fails when the owner's value is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // The fragment fallback is used when the owner has no default factory support or its
        // factory is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) ? factory : this.fragment.getDefaultViewModelProviderFactory();
        // Throws when even the fragment's factory is null, so a returned factory is never null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
