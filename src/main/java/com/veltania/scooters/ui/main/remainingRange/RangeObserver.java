/*
 * Wraps a range change handler, typed as a one-argument Kotlin function, as a LiveData Observer
 * that passes each emitted value straight to it.
 */
package com.veltania.scooters.ui.main.remainingRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import unnamed.RangeChangeHandler;

public final class RangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public RangeObserver(RangeChangeHandler handler) {
        this.function = handler;
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two wrappers around equal
     * handlers compare equal as observers.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, functionDelegate);
        }
        return false;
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
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
