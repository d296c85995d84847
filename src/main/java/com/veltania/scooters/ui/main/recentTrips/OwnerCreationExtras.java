/*
 * Gives the creation extras for the trips view model from a lazily resolved store owner, touching
 * the owner only when invoked.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerCreationExtras extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public OwnerCreationExtras(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Forces the owner lazy shared with the store and factory producers; a value that is not a
      // ViewModelStoreOwner throws ClassCastException.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // Falls back to CreationExtras.Empty when the owner has no default factory or its extras are
      // null, so callers never receive null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
