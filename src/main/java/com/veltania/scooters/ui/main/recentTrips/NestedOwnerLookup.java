package com.veltania.scooters.ui.main.recentTrips;

import unnamed.FunctionBase;
import unnamed.Initializer;
import unnamed.ViewModelStoreOwner;

public final class NestedOwnerLookup extends FunctionBase implements Initializer {
   public final Initializer provider;

   public NestedOwnerLookup(OuterFragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // The cast throws ClassCastException if the provider returns something that is not a
      // ViewModelStoreOwner.
      return (ViewModelStoreOwner) this.provider.invoke();
   }
}
