/*
 * Returns the fragment given at construction as is; RecentTripsFragment passes itself, so the
 * trips view model is kept in that fragment's own store.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ParentFragmentProvider extends Lambda implements Function0 {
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
