/*
 * Supplies the creation extras for the phone-number view model, read from the store owner held by
 * a shared lazy value. The owner is fetched only when invoke runs, not when the provider is built.
 */
package com.veltania.scooters.ui.login.phoneNumber;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final DialogKey owner;

    public CreationExtrasProvider(DialogKey dialogKey) {
        super(0);
        this.owner = dialogKey;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // If the owner has no default factory, or its extras are null, the result falls back to
        // the empty extras, so invoke never returns null.
        return creationExtras != null ? creationExtras : CreationExtras.Empty.INSTANCE;
    }
}
