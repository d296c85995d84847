package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import unnamed.FunctionBase;
import unnamed.Initializer;

/**
 * Returns the fragment it was built with, not that fragment's parent. That fragment becomes the
 * view model owner.
 */
public final class ParentFragmentProvider extends FunctionBase implements Initializer {
   public final Fragment fragment;

   public ParentFragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
