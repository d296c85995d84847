package com.veltania.scooters.ui.main.manageAccount;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.CreationExtras;
import unnamed.Function0;
import unnamed.FunctionBase;
import unnamed.Lazy;
import unnamed.ViewModelStoreOwner;

public final class CreationExtrasProvider extends FunctionBase implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy token) {
        super(0);
        this.owner = token;
    }

    @Override
    public final CreationExtras invoke() {
        // The owner's default creation extras are used only if the owner offers defaults.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasDefaults = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        if (!hasDefaults) {
            viewModelStoreOwner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelCreationExtras = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        CreationExtras creationExtras = hasDefaultViewModelCreationExtras != null ? hasDefaultViewModelCreationExtras.getDefaultViewModelCreationExtras() : null;
        // Falls back to the empty extras instead of returning null, both when the owner has no
        // defaults and when it returns null.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
