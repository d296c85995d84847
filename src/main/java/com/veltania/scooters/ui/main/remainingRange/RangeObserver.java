package com.veltania.scooters.ui.main.remainingRange;

import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.RangeChangeHandler;

public final class RangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public RangeObserver(RangeChangeHandler handler) {
        this.function = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when they wrap equal functions, so removing an observer by a
        // fresh wrapper around the same handler still matches.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            FunctionDelegate<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, functionDelegate);
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hash follows the wrapped function to stay consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
