package com.veltania.scooters.ui.main.recentTrips;

import unnamed.FunctionBase;
import unnamed.Initializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

/**
 * Returns the store of the lazily resolved owner, so view models created through it live and are
 * cleared with that owner.
 */
public final class OwnerViewModelStore extends FunctionBase implements Initializer {
   public final Lazy ownerLazy;

   public OwnerViewModelStore(Lazy ownerLazy) {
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
