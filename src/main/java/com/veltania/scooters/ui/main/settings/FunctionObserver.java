/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, so onChanged passes each emitted
 * value straight to the wrapped function.
 */
package com.veltania.scooters.ui.main.settings;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 oneArgFunction) {
        this.callback = oneArgFunction;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * An object matches only if it is both an Observer and a FunctionAdapter whose delegate equals
     * this callback. hashCode also comes from the callback, so two wrappers around one function
     * are equal and have matching hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}
