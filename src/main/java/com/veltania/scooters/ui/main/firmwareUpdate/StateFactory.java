/*
 * Creates a new ProgressHolder on every invoke; the fragment hands the shared INSTANCE to
 * FragmentUtils.lazyBinding as its progress-state factory.
 */
package com.veltania.scooters.ui.main.firmwareUpdate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ProgressHolder;

public final class StateFactory extends Lambda implements Function0 {
   public static final StateFactory INSTANCE = new StateFactory(0);

   public StateFactory(int arity) {
      super(arity);
   }

   @Override
   public final ProgressHolder invoke() {
      return new ProgressHolder();
   }
}
