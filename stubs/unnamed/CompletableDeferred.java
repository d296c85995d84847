// Stands in for kotlinx.coroutines' CompletableDeferred as its decompiled implementation declares it: a value that is
// completed from outside, with a value or an exception, and awaited.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CompletableDeferred<T> {
    boolean complete(T value);

    boolean completeExceptionally(Throwable exception);

    Object await(Continuation<? super T> continuation);
}
