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
public final class PhoneNumberFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final DialogKey $ownerProducer$delegate;

    public PhoneNumberFragment$ViewModelFactoryProvider(Fragment fragment, DialogKey dialogKey) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerProducer$delegate = dialogKey;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner obj = (ViewModelStoreOwner) this.$ownerProducer$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) obj : null;
        // The fragment fallback is used when the owner has no default factory support or its
        // factory is null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) ? factory : this.$this_viewModels.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
