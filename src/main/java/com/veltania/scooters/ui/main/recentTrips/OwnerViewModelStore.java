/*
 * Returns the ViewModelStore of a lazily resolved owner when invoked, so the trips view model is
 * kept in that owner's store. The lazy is first read here, and a null store makes the check throw.
 */
package com.veltania.scooters.ui.main.recentTrips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStore extends Lambda implements Function0 {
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
