/*
 * Supplies the hosting activity's default view-model creation extras when invoked, matching the
 * activity store and factory providers used for the same view model. requireActivity throws
 * IllegalStateException if the fragment is not attached at call time, and the null check throws if
 * the activity returns no extras.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CreationExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
