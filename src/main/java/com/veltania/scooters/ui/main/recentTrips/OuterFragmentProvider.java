package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import unnamed.FunctionBase;
import unnamed.Initializer;

/**
 * Returns the fragment it was built with. That fragment becomes the owner of the scooter-state
 * view model.
 */
public final class OuterFragmentProvider extends FunctionBase implements Initializer {
   public final Fragment fragment;

   public OuterFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
