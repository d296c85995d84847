/*
 * Adapts a one-argument function into a LiveData Observer, passing each new value to that
 * function. Two wrappers are equal, with matching hash codes, when they wrap the same function.
 */
package com.veltania.scooters.ui.main.recentTrips;

import unnamed.DeviceUpdateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;

public final class TripsObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public TripsObserver(DeviceUpdateHandler handler) {
      this.function = handler;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Any Observer that is also a FunctionAdapter is compared by its delegate, whatever its
      // class.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
