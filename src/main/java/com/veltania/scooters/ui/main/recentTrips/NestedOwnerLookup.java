/*
 * Calls the given provider and returns its result as a ViewModelStoreOwner, throwing
 * ClassCastException if it is anything else; the fragment uses it to initialize an owner lazy.
 */
package com.veltania.scooters.ui.main.recentTrips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NestedOwnerLookup extends Lambda implements Function0 {
   public final Function0 provider;

   public NestedOwnerLookup(OuterFragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.provider.invoke();
   }
}
