/*
 * Picks the factory for the trips view model: the lazily resolved owner's default factory when it
 * has one, otherwise the given fragment's default factory.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelFactory extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public OwnerViewModelFactory(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // The owner lazy is read only now, so the owner is resolved the first time a factory is
      // requested.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      // A missing HasDefaultViewModelProviderFactory or a null factory from it sends control to
      // the fragment's factory; otherwise the value assigned inside the condition is kept.
      if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
   }
}
