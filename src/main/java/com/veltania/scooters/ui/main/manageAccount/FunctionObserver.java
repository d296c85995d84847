package com.veltania.scooters.ui.main.manageAccount;

import unnamed.Function1;
import unnamed.FunctionDelegate;
import unnamed.FunctionDelegateHolder;
import unnamed.Intrinsics;
import unnamed.ValueObserver;

/**
 * Wraps a function as an observer. Equality is decided by the wrapped function, so two wrappers
 * around the same function count as one observer.
 */
public final class FunctionObserver implements ValueObserver, FunctionDelegateHolder {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any observer that also exposes a function delegate can be equal, not only this class,
        // which keeps equals symmetric across wrappers.
        if ((other instanceof ValueObserver) && (other instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(this.function, ((FunctionDelegateHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the function.
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
