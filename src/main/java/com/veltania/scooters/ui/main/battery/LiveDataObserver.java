/*
 * Adapts a battery-state handler into a LiveData Observer, handing each emitted value to it
 * unchanged.
 */
package com.veltania.scooters.ui.main.battery;

import unnamed.BatteryStateHandler;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(BatteryStateHandler function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any other Observer that is also a function adapter wrapping an equal function,
        // which lets LiveData treat the same handler wrapped twice as one observer.
        if (!(other instanceof Observer)) {
            return false;
        }
        if (!(other instanceof FunctionAdapter)) {
            return false;
        }
        Function functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, functionDelegate);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
