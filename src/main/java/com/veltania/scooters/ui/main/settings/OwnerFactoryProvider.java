/*
 * Lazily picks the view model factory for the owner held by a DialogKey. If that owner offers a
 * default factory, that factory is used. Otherwise the fragment's own default factory stands in.
 * SettingsFragment passes itself as the fragment, and through OwnerProvider also as the owner, so
 * both paths give the fragment's default factory there.
 */
package com.veltania.scooters.ui.main.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final DialogKey owner;

    public OwnerFactoryProvider(Fragment fragment, DialogKey dialogKey) {
        super(0);
        this.fragment = fragment;
        this.owner = dialogKey;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // This check matters for the fallback path: if the fragment's default factory is null, the
        // call fails here with a NullPointerException before any view model is created.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
