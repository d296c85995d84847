/*
 * Supplies the creation extras used when a view model is built. It reads the shared lazy owner
 * and, if that owner offers default view model settings, returns its default extras; otherwise, or
 * when those extras are null, it returns the empty extras singleton, so callers never get null.
 */
package com.veltania.scooters.ui.main.manageAccount;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        if (!hasDefaults) {
            // Nulling a non-matching owner lets the cast below always succeed and sends that case
            // to the empty fallback.
            viewModelStoreOwner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        CreationExtras creationExtras = hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : null;
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
