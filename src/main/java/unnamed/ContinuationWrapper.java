package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes resumption straight to the wrapped continuation but reports its own context in place of
 * the delegate's.
 */
public final class ContinuationWrapper<T>
implements Continuation<T>,
CallerFrame {
    public final Continuation<T> delegate;
    public final ContextRef context;

    public ContinuationWrapper(Continuation<? super T> continuation, ContextRef contextRef) {
        this.delegate = (Continuation<T>) continuation;
        this.context = contextRef;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // Gives a caller frame only when the delegate is one; otherwise null.
        if (!(continuation instanceof CallerFrame)) {
            continuation = null;
        }
        return (CallerFrame)continuation;
    }

    @Override
    public final ContextRef getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object object) {
        this.delegate.resumeWith(object);
    }
}
