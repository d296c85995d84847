/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by passing each changed value to
 * it. Equality and hash code follow the wrapped function, so two wrappers of the same function
 * compare equal and hash alike.
 */
package com.veltania.scooters.ui.main.changeName;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean isObserver = o instanceof Observer;
        boolean equal = false;
        if (isObserver) {
            if (o instanceof FunctionAdapter) {
                // Equal only to an Observer that is also a FunctionAdapter with an equal delegate;
                // any other object, including null, gives false.
                equal = Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate());
            }
        }
        return equal;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
}
