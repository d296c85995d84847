/*
 * Lazily supplies the ViewModelStore of the owner held by a DialogKey. In SettingsFragment that
 * owner is the fragment, so SettingsViewModel lives in the fragment's own store rather than the
 * activity's.
 */
package com.veltania.scooters.ui.main.settings;

import unnamed.DialogKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final DialogKey owner;

    public OwnerStoreProvider(DialogKey dialogKey) {
        super(0);
        this.owner = dialogKey;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
