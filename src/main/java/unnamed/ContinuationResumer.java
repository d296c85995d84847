package unnamed;

public final class ContinuationResumer<T> extends CancelHandler {
    public final Continuation2<T> continuation;

    public ContinuationResumer(JobSupport.AwaitContinuation continuation)  {
        this.continuation = continuation;
    }

    /**
     * Receives the cancellation cause as an untyped argument and forwards it to cancel.
     */
    @Override
    public final Object invoke(Object o) {
        cancel((Throwable) o);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void cancel(Throwable cause) {
        Object state = getJob().getState();
        if (state instanceof CompletionFailure) {
            continuation.resumeWith(FailureFactory.failure(((CompletionFailure) state).cause));
        } else {
            continuation.resumeWith(ResultWrapper.wrap(state));
        }
    }
}
