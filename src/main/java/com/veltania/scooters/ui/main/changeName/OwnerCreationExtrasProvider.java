/*
 * Supplies creation extras for a view model from the store owner in the lazy holder. It returns
 * the owner's default extras when it has them and CreationExtras.Empty otherwise. The owner is
 * resolved only when this runs, that is, when the view model is created.
 */
package com.veltania.scooters.ui.main.changeName;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final DialogKey owner;

    public OwnerCreationExtrasProvider(final DialogKey owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any ViewModelStoreOwner is accepted; the instanceof check below decides whether default
        // extras can be asked for.
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }
        else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras defaultViewModelCreationExtras;
        // A missing interface and a null result from it both lead to Empty below, so the caller
        // never receives null.
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        else {
            defaultViewModelCreationExtras = null;
        }
        // Owners without defaults get empty extras
        CreationExtras instance;
        if (defaultViewModelCreationExtras == null) {
            instance = CreationExtras.Empty.INSTANCE;
        }
        else {
            instance = defaultViewModelCreationExtras;
        }
        return instance;
    }
}
