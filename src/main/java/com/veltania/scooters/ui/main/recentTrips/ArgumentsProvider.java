/*
 * Supplies the fragment's argument Bundle when invoked, reading it at call time rather than at
 * construction. A fragment with no arguments makes it throw IllegalStateException, with a message
 * built from that fragment.
 */
package com.veltania.scooters.ui.main.recentTrips;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.MathUtil;

public final class ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      Bundle arguments = fragment.getArguments();
      if (arguments == null) {
         throw new IllegalStateException(MathUtil.format("Fragment ", fragment, " has null arguments"));
      } else {
         return arguments;
      }
   }
}
