/*
 * Adapts a one-argument function to a LiveData Observer: each onChanged passes the new value
 * straight to the wrapped function.
 */
package com.veltania.scooters.ui.main.manageAccount;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two observers are equal when they wrap equal functions, even if they are distinct
        // instances; hashCode below uses the same function, so equal observers hash alike.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
