/*
 * Supplies the hosting activity's ViewModelStore when invoked, so view models kept there live as
 * long as the activity rather than the fragment; requireActivity throws IllegalStateException if
 * the fragment is not attached at that moment.
 */
package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
