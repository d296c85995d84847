/*
 * Lazily supplies creation extras for the owner held by a DialogKey, the lazy owner that
 * SettingsFragment shares with the store and factory providers. If the owner also offers defaults,
 * its default extras are returned. If it does not, or those extras are null, CreationExtras.Empty
 * is returned instead.
 */
package com.veltania.scooters.ui.main.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final DialogKey owner;

    public OwnerCreationExtrasProvider(DialogKey dialogKey) {
        super(0);
        this.owner = dialogKey;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the value resolves the lazy owner on first use; the cast fails if the result is
        // not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
