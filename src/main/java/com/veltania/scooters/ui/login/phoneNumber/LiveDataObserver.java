/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each emitted value
 * straight to that function.
 */
package com.veltania.scooters.ui.login.phoneNumber;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when the other is both an Observer and a function adapter
        // wrapping an equal function, so the same function wrapped twice counts as one observer.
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
        // Hashes only the wrapped function, to stay consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
