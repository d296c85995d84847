package com.veltania.scooters.ui.main.recentTrips;

import unnamed.FunctionBase;
import unnamed.Initializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Returns the resolved owner's store, so the scooter-state view model lives and is cleared with
 * that owner.
 */
public final class NestedOwnerViewModelStore extends FunctionBase implements Initializer {
   public final Lazy ownerLazy;

   public NestedOwnerViewModelStore(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
