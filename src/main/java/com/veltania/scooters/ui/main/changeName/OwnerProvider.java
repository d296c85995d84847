/*
 * Casts the object returned by the wrapped provider to ViewModelStoreOwner. The constructor only
 * takes a FragmentProvider, whose Fragment is always such an owner, so the cast holds.
 */
package com.veltania.scooters.ui.main.changeName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public OwnerProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
