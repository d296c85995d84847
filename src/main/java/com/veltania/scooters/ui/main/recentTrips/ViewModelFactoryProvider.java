package com.veltania.scooters.ui.main.recentTrips;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.FunctionBase;
import unnamed.Initializer;
import unnamed.Intrinsics;

/**
 * Supplies the activity's default view model factory for activity-scoped models. requireActivity
 * throws when the fragment is detached.
 */
public final class ViewModelFactoryProvider extends FunctionBase implements Initializer {
   public final Fragment fragment;

   public ViewModelFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
