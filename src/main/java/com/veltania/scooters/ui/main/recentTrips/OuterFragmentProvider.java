/*
 * Returns the fragment it was built with, unchanged; RecentTripsFragment passes itself, so the
 * dashboard view model's owner is that same fragment.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OuterFragmentProvider extends Lambda implements Function0 {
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
