/*
 * Wraps a StatusObserver, a Kotlin one-argument function, as a LiveData Observer, so the fragment
 * can observe status changes with it. Each onChanged value is passed straight to the function, and
 * equality and hash code follow the wrapped function.
 */
package com.veltania.scooters.ui.main.firmwareUpdate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import unnamed.StatusObserver;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(StatusObserver statusObserver) {
        super();
        this.function = statusObserver;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        boolean isAdapter;
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function.
        if (other instanceof Observer) {
            isAdapter = other instanceof FunctionAdapter;
        } else {
            isAdapter = false;
        }

        if (isAdapter) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.function, delegate);
        }

        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
