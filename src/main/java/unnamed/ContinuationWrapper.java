package unnamed;

/**
 * Passes resumption straight to the wrapped continuation but reports its own context in place of
 * the delegate's.
 */
public final class ContinuationWrapper<T>
implements Continuation2<T>,
CallerFrame {
    public final Continuation2<T> delegate;
    public final ContextRef context;

    public ContinuationWrapper(Continuation2<? super T> continuation, ContextRef contextRef) {
        this.delegate = (Continuation2<T>) continuation;
        this.context = contextRef;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2<T> continuation = this.delegate;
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
